/*
 * Holds one page of red packets as nested read-only objects. The reply's data object wraps a
 * second data list, and each entry carries the packet amount, its group, its claim flag and an
 * Item with the name and head image to show. There are no setters, so values only arrive through
 * whatever fills the private fields from the reply.
 */
package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * Reply of the user's flash-sale red packets (app/ms/group/my/bonus): one page of packets.
 */
public class LuckRed_Bean extends BaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * The list sits one level below the outer data, so callers read getData().getData().
         * Nothing here gives it a default, so a reply without it leaves null.
         */
        private List<InnerData> data;

        public List<InnerData> getData() {
            return data;
        }

        public static class InnerData {

            private int bonusId;
            private int groupId;
            //8 时点击可查看所在团
            private int type;
            private double bonusAmount;
            private String createTime;
            //是否已领取
            private boolean received;
            private Item item;

            public int getBonusId() {
                return bonusId;
            }

            public int getGroupId() {
                return groupId;
            }

            public int getType() {
                return type;
            }

            public double getBonusAmount() {
                return bonusAmount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public boolean isReceived() {
                return received;
            }

            public Item getItem() {
                return item;
            }
        }

        /**
         * Declared beside InnerData rather than inside it, so its name is LuckRed_Bean.Data.Item.
         */
        public static class Item {

            private String headImg;
            private String name;

            public String getHeadImg() {
                return headImg;
            }

            public String getName() {
                return name;
            }
        }
    }
}
