/*
 * Maps one page of won orders, reached through getData().getData(). Each Inner row is one order
 * with an ItemInfo that wraps the Item. ItemInfo and Item are nested in Data, beside Inner.
 */
package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * Reply of the items the user won in flash-sale groups (app/ms/group/my/goods): one page of
 * orders.
 */
public class LuckOInviteList_Bean extends BaseBean {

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

            private int orderId;
            private ItemInfo itemInfo;
            /**
             * The order row holds marketPrice while the Item holds price, so the two prices come
             * from different objects.
             */
            private double marketPrice;
            /**
             * Both times are kept as the strings sent, and nothing here parses them.
             */
            private String createTime;
            private String endTime;
            private boolean publish;
            //1 待支付, 2 订单失效, 3 支付成功
            private int payStatus;
            //支付剩余秒数
            private int payDeadlineSeconds;

            public int getOrderId() {
                return orderId;
            }

            public ItemInfo getItemInfo() {
                return itemInfo;
            }

            public double getMarketPrice() {
                return marketPrice;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public boolean isPublish() {
                return publish;
            }

            /**
             * This reads 0 when absent, which matches none of the states 1, 2 and 3.
             */
            public int getPayStatus() {
                return payStatus;
            }

            /**
             * An int of seconds taken at reply time: 125 means 2 minutes 5 seconds left to pay.
             */
            public int getPayDeadlineSeconds() {
                return payDeadlineSeconds;
            }
        }

        public static class ItemInfo {

            private Item item;

            public Item getItem() {
                return item;
            }
        }

        public static class Item {

            private String headImg;
            private String name;
            /**
             * The price is boxed, so it is null when absent, and unboxing it into a double then
             * throws.
             */
            private Double price;

            public String getHeadImg() {
                return headImg;
            }

            public String getName() {
                return name;
            }

            public Double getPrice() {
                return price;
            }
        }
    }
}
