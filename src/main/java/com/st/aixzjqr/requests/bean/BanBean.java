/*
 * Mutable bean for a status/description result that carries a list of user entries, each a nested
 * UsersDTO of string fields. Every field is private and is set and read only through its setter
 * and getter, with no checks or conversions. The outer object owns the list reference, and each
 * UsersDTO is a flat record. Any field that is never set stays null.
 */
package com.st.aixzjqr.requests.bean;

import java.util.List;

public class BanBean {

    private String descinfo;
    private String status;
    /**
     * Null until setUsers runs; getUsers hands back this same reference, so a caller that edits
     * the list changes this object too.
     */
    private List<UsersDTO> users;

    public String getDescinfo() {
        return descinfo;
    }

    public String getStatus() {
        return status;
    }

    public List<UsersDTO> getUsers() {
        return users;
    }

    public void setDescinfo(String descinfo) {
        this.descinfo = descinfo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUsers(List<UsersDTO> users) {
        this.users = users;
    }

    /**
     * Static nested record with ten string fields and no logic; it can be built and filled without
     * an outer BanBean instance.
     */
    public static class UsersDTO {
        private String appid;
        private String authType;
        /**
         * Kept as the raw string it was given, with no parsing or validation here.
         */
        private String df;
        private String email;
        private String name;
        private String qq;
        /**
         * Independent of the outer BanBean status field, so the two can hold different values.
         */
        private String status;
        private String telephone;
        private String userid;
        private String weixin;

        public String getAppid() {
            return appid;
        }

        public String getAuthType() {
            return authType;
        }

        public String getDf() {
            return df;
        }

        public String getEmail() {
            return email;
        }

        public String getName() {
            return name;
        }

        public String getQq() {
            return qq;
        }

        public String getStatus() {
            return status;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getUserid() {
            return userid;
        }

        public String getWeixin() {
            return weixin;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setAuthType(String authType) {
            this.authType = authType;
        }

        public void setDf(String df) {
            this.df = df;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setWeixin(String weixin) {
            this.weixin = weixin;
        }
    }
}
