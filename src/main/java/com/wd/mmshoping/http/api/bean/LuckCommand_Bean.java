/*
 * Maps one page of flash-sale groups: getData() gives OuterData, and its getData() gives the rows.
 * Each Data row holds a group's id, counts and bonuses, plus an ItemInfo that wraps the Item and
 * its own refund bonus. ItemInfo and Item are nested in OuterData beside Data, and are reached
 * through a row.
 */
package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * Reply of the flash-sale item list (app/ms/item/home/list): one page of groups.
 */
public class LuckCommand_Bean extends BaseBean {

    private OuterData data;

    public OuterData getData() {
        return data;
    }

    public static class OuterData {

        private List<Data> data;

        public List<Data> getData() {
            return data;
        }

        public static class Data {

            private int groupId;
            private ItemInfo itemInfo;
            private String inviteUserImg;
            //红包
            private double refundBonus;
            //成团佣金
            private double groupBonus;
            /**
             * These are two independent counts. With reqOrderNum 10 and curOrderNum 7 they differ
             * by 3, and nothing here stops cur from exceeding req.
             */
            private int reqOrderNum;
            private int curOrderNum;
            //本场预约人数
            private int reservationNum;

            public int getGroupId() {
                return groupId;
            }

            public ItemInfo getItemInfo() {
                return itemInfo;
            }

            public String getInviteUserImg() {
                return inviteUserImg;
            }

            /**
             * The row has its own refundBonus and ItemInfo has another. They are separate fields,
             * and nothing here makes them agree.
             */
            public double getRefundBonus() {
                return refundBonus;
            }

            public double getGroupBonus() {
                return groupBonus;
            }

            public int getReqOrderNum() {
                return reqOrderNum;
            }

            public int getCurOrderNum() {
                return curOrderNum;
            }

            /**
             * This is 0 both when nobody has reserved and when the key is absent.
             */
            public int getReservationNum() {
                return reservationNum;
            }
        }

        public static class ItemInfo {

            private Item item;
            //未拼到的补偿红包
            private double refundBonus;

            public Item getItem() {
                return item;
            }

            public double getRefundBonus() {
                return refundBonus;
            }
        }

        public static class Item {

            private int itemId;
            private String headImg;
            private String name;
            private double price;
            /**
             * Both prices are doubles taken straight from the JSON numbers, unlike the string
             * prices of Home_ShopItemBean.
             */
            private double marketPrice;

            public int getItemId() {
                return itemId;
            }

            public String getHeadImg() {
                return headImg;
            }

            public String getName() {
                return name;
            }

            public double getPrice() {
                return price;
            }

            public double getMarketPrice() {
                return marketPrice;
            }
        }
    }
}
