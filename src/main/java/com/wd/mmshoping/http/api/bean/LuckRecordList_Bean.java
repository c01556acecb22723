/*
 * Maps one page of flash-sale group records, reached through getData().getData(), and several
 * record lists share this shape. Each Inner row carries the group's ids, inviter, times, state
 * codes, bonuses, counts and rank, plus an ItemInfo that wraps the Item. ItemInfo and Item sit in
 * Data beside Inner. Every field is a primitive, a string or an object, so a missing key reads as
 * 0, false or null.
 */
package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * Reply of the flash-sale group records (groups joined, opened, reserved, the history and the
 * rank details): one page of groups.
 */
public class LuckRecordList_Bean extends BaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private List<Inner> data;

        public List<Inner> getData() {
            return data;
        }

        public static class Inner {

            private int groupId;
            //2 时打开 LuckTwoteamActivity
            private int groupType;
            private ItemInfo itemInfo;
            /**
             * inviteUserId is an int here, while GruopItemInfo_Bean carries its userId as a
             * string.
             */
            private int inviteUserId;
            private String inviteUserImg;
            private String inviteUserName;
            private String createTime;
            private String endTime;
            //是否托管
            private boolean autoJoin;
            //1 进行中, 4 红包, 5 商品
            private int joinStatus;
            //1 未结束, 4 失败, 其他 已结束
            private int status;
            //1 已预约, 2 3 未预约
            private int reservationStatus;
            //红包
            private double refundBonus;
            //不成团送的红包
            private double groupFailedBonus;
            /**
             * The row's reqOrderNum is a separate field from ItemInfo's reqOrderNum. Both are read
             * as sent, and nothing here keeps them equal.
             */
            private int reqOrderNum;
            private int curOrderNum;
            /**
             * rank reads 0 when absent, and nothing here checks it against the other rows.
             */
            private int rank;
            //倒计时秒数
            private long refundTimeSeconds;

            public int getGroupId() {
                return groupId;
            }

            /**
             * This reads 0 when absent, so such a row does not count as type 2.
             */
            public int getGroupType() {
                return groupType;
            }

            public ItemInfo getItemInfo() {
                return itemInfo;
            }

            public int getInviteUserId() {
                return inviteUserId;
            }

            public String getInviteUserImg() {
                return inviteUserImg;
            }

            public String getInviteUserName() {
                return inviteUserName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getEndTime() {
                return endTime;
            }

            /**
             * This is false when the key is absent.
             */
            public boolean isAutoJoin() {
                return autoJoin;
            }

            public int getJoinStatus() {
                return joinStatus;
            }

            /**
             * A missing status reads as 0. Since only 1 and 4 are named apart, the listed codes
             * put 0 among the ended groups.
             */
            public int getStatus() {
                return status;
            }

            /**
             * A missing key reads as 0, which is none of 1, 2 and 3.
             */
            public int getReservationStatus() {
                return reservationStatus;
            }

            public double getRefundBonus() {
                return refundBonus;
            }

            /**
             * groupFailedBonus and refundBonus are separate amounts, each read as sent and never
             * combined here.
             */
            public double getGroupFailedBonus() {
                return groupFailedBonus;
            }

            public int getReqOrderNum() {
                return reqOrderNum;
            }

            public int getCurOrderNum() {
                return curOrderNum;
            }

            public int getRank() {
                return rank;
            }

            /**
             * A long of seconds taken at reply time: 7200 means two hours left.
             */
            public long getRefundTimeSeconds() {
                return refundTimeSeconds;
            }
        }

        public static class ItemInfo {

            private Item item;
            //几人拼团
            private int reqOrderNum;
            //几人得商品
            private int deliverOrderNum;
            //成团福利
            private double groupBonus;

            public Item getItem() {
                return item;
            }

            public int getReqOrderNum() {
                return reqOrderNum;
            }

            /**
             * deliverOrderNum and reqOrderNum are stored independently. A group of 5 with 1
             * receiving the item keeps 5 and 1, with no check that one stays below the other.
             */
            public int getDeliverOrderNum() {
                return deliverOrderNum;
            }

            /**
             * This amount is read separately from the row's refundBonus and groupFailedBonus.
             */
            public double getGroupBonus() {
                return groupBonus;
            }
        }

        public static class Item {

            private int itemId;
            private String name;
            private String headImg;
            private double price;
            //是否上架
            private boolean publish;

            public int getItemId() {
                return itemId;
            }

            public String getName() {
                return name;
            }

            public String getHeadImg() {
                return headImg;
            }

            public double getPrice() {
                return price;
            }

            /**
             * The Item's own publish flag, which is false when the key is absent.
             */
            public boolean isPublish() {
                return publish;
            }
        }
    }
}
