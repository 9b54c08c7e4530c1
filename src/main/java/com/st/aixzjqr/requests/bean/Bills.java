/*
 * Mutable bean for a list of bill or transaction history entries with a top-level status and
 * description. Each HistoryBean entry holds trade, amount and state fields, account and contact
 * fields, invoice-header fields and one local flag, isExpanded. Every data field is a string
 * behind a plain getter and setter, so numbers such as cash and fee need parsing before any
 * arithmetic. The outer object returns its list by reference, so caller changes to the list show
 * up in this object.
 */
package com.st.aixzjqr.requests.bean;

import java.util.List;

public class Bills {

    private String descinfo;
    private String status;
    /**
     * Null until setHistory runs; getHistory returns this same object.
     */
    private List<HistoryBean> history;

    public String getDescinfo() {
        return descinfo;
    }

    public String getStatus() {
        return status;
    }

    public List<HistoryBean> getHistory() {
        return history;
    }

    public void setDescinfo(String descinfo) {
        this.descinfo = descinfo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setHistory(List<HistoryBean> history) {
        this.history = history;
    }

    /**
     * One history entry. Each field is independent, none is derived from another, and any that is
     * never set stays null.
     */
    public static class HistoryBean {

        private String tradeno;
        private String time;
        private String lvl;
        /**
         * An amount held as text; compare it as a number only after parsing, or "10" will sort
         * before "9".
         */
        private String cash;
        private String state;
        /**
         * Kept apart from state and set on its own, so the code does not keep the two in step.
         */
        private String state_msg;
        /**
         * A string, not an int, so comparing it with numeric codes needs a conversion.
         */
        private String type;
        private String description;
        private String bill_id;
        /**
         * Held as text, like cash.
         */
        private String fee;
        private String userid;
        /**
         * These account and contact fields are plain strings with no format checks here.
         */
        private String bank_account;
        private String name;

        private String open_bank;
        private String phone;
        private String email;

        /**
         * Invoice-header style fields, all stored exactly as given.
         */
        private String header_title;
        private String header_type;
        private String tax_id;
        private String enterprise_address;
        private String enterprise_phone;
        private String id_card;
        private String sourceid;
        /**
         * Unlike the other fields, this one starts false, and since it is private only setExpanded
         * changes it; it lets a view remember whether this entry is shown opened.
         */
        private boolean isExpanded = false;

        public String getTradeno() {
            return tradeno;
        }

        public String getTime() {
            return time;
        }

        public String getLvl() {
            return lvl;
        }

        public String getCash() {
            return cash;
        }

        public String getState() {
            return state;
        }

        public String getState_msg() {
            return state_msg;
        }

        public String getType() {
            return type;
        }

        public String getDescription() {
            return description;
        }

        public String getUserid() {
            return userid;
        }

        public String getId_card() {
            return id_card;
        }

        public String getSourceid() {
            return sourceid;
        }

        public String getOpen_bank() {
            return open_bank;
        }

        public String getPhone() {
            return phone;
        }

        public String getEmail() {
            return email;
        }

        public String getHeader_title() {
            return header_title;
        }

        public String getHeader_type() {
            return header_type;
        }

        public String getTax_id() {
            return tax_id;
        }

        public String getEnterprise_address() {
            return enterprise_address;
        }

        public String getEnterprise_phone() {
            return enterprise_phone;
        }

        public String getBank_account() {
            return bank_account;
        }

        public String getFee() {
            return fee;

        }

        public String getBill_id() {
            return bill_id;
        }

        public String getName() {
            return name;
        }

        /**
         * Getter named with an is prefix because the field is a boolean; it pairs with setExpanded
         * below.
         */
        public boolean isExpanded() {
            return isExpanded;
        }

        /**
         * The parameter name differs from the field, so the plain assignment needs no this
         * qualifier.
         */
        public void setExpanded(boolean expanded) {
            isExpanded = expanded;
        }

        public void setTradeno(String tradeno) {
            this.tradeno = tradeno;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setLvl(String lvl) {
            this.lvl = lvl;
        }

        public void setCash(String cash) {
            this.cash = cash;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setState_msg(String state_msg) {
            this.state_msg = state_msg;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setBank_account(String bank_account) {
            this.bank_account = bank_account;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public void setBill_id(String bill_id) {
            this.bill_id = bill_id;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setSourceid(String sourceid) {
            this.sourceid = sourceid;
        }

        public void setOpen_bank(String open_bank) {
            this.open_bank = open_bank;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setHeader_title(String header_title) {
            this.header_title = header_title;
        }

        public void setHeader_type(String header_type) {
            this.header_type = header_type;
        }

        public void setTax_id(String tax_id) {
            this.tax_id = tax_id;
        }

        public void setEnterprise_address(String enterprise_address) {
            this.enterprise_address = enterprise_address;
        }

        public void setEnterprise_phone(String enterprise_phone) {
            this.enterprise_phone = enterprise_phone;
        }

        public void setId_card(String id_card) {
            this.id_card = id_card;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
