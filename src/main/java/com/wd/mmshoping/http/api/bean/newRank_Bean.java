/*
 * Holds the overall ranking reply: BaseBean status and msg plus a list of ranked users, each with
 * an avatar, name, group count, bonus and user id.
 */
package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * 新秒杀--总排行: reply of GET app/activity/group/rank.
 */
public class newRank_Bean extends BaseBean {
    /**
     * Kept in the order the server sends; nothing here sorts it, and it is null when absent.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * One ranked user: groups opened and the bonus earned.
     */
    public static class Data {
        private String headImg;
        private String name;
        private int groupNum;
        private String groupBonus;
        private int userId;

        public String getHeadImg() {
            return headImg;
        }

        public String getName() {
            return name;
        }

        public int getGroupNum() {
            return groupNum;
        }

        public String getGroupBonus() {
            return groupBonus;
        }

        public int getUserId() {
            return userId;
        }
    }
}
