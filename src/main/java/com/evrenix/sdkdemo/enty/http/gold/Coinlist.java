/*
 * Models the post call that lists coin records, with a second path, URL_PATH_TIXIANLIST, declared
 * under the same TYPE. Request carries uid, token, start and number, signs the set fields and
 * defers to the base class. Response holds a list of Data rows, each with amounts, a status and
 * message, a creation time and a type code.
 */
package com.evrenix.sdkdemo.enty.http.gold;

import com.evrenix.sdkdemo.enty.EntyBase;
import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.utils.AllUtlis;

import java.util.ArrayList;

public final class Coinlist {
    public static final Coinlist INSTANCE = new Coinlist();

    public static final class Data {
        private int coin;
        private int create_time;
        private int money;
        private String no = "";
        private int status;
        private String statusmsg = "";
        private int typ;
        /**
         * Defaults to "" and is filled only by setTyp with code 1 or by setTypName.
         */
        private String typName = "";

        public final int getCoin() {
            return this.coin;
        }

        public final int getCreate_time() {
            return this.create_time;
        }

        public final int getMoney() {
            return this.money;
        }

        public final String getNo() {
            return this.no;
        }

        public final int getStatus() {
            return this.status;
        }

        public final String getStatusmsg() {
            return this.statusmsg;
        }

        public final int getTyp() {
            return this.typ;
        }

        public final String getTypName() {
            return this.typName;
        }

        public final void setCoin(int coin) {
            this.coin = coin;
        }

        public final void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public final void setMoney(int money) {
            this.money = money;
        }

        public final void setNo(String no) {
            this.no = no;
        }

        public final void setStatus(int status) {
            this.status = status;
        }

        public final void setStatusmsg(String statusmsg) {
            this.statusmsg = statusmsg;
        }

        /**
         * Besides storing typ, code 1 sets typName to a fixed label. Other codes leave typName
         * unchanged, so it keeps "" or whatever was set before. For example, setTyp(2) on a fresh
         * row leaves getTypName returning "". A later setTypName call replaces the label.
         */
        public final void setTyp(int typ) {
            this.typ = typ;
            if (this.typ == 1) {
                this.typName = "微信";
            }
        }

        public final void setTypName(String typName) {
            this.typName = typName;
        }
    }

    public static final class Request extends EntyBase {
        private int number;
        private int start;
        private int uid;
        private String token = "";

        public final int getNumber() {
            return this.number;
        }

        public final int getStart() {
            return this.start;
        }

        public final String getToken() {
            return this.token;
        }

        public final int getUid() {
            return this.uid;
        }

        @Override
        public void handelSign() {
            if (!AllUtlis.INSTANCE.isNullString(getTime_stamp())) {
                getSignMap().put("time_stamp", getTime_stamp());
            }
            if (!AllUtlis.INSTANCE.isNullString(this.token)) {
                getSignMap().put("token", this.token);
            }
            if (this.uid > 0) {
                getSignMap().put("uid", Integer.valueOf(this.uid));
            }
            if (this.start > 0) {
                getSignMap().put("start", Integer.valueOf(this.start));
            }
            if (this.number > 0) {
                getSignMap().put("number", Integer.valueOf(this.number));
            }
            super.handelSign();
        }

        public final void setNumber(int number) {
            this.number = number;
        }

        public final void setStart(int start) {
            this.start = start;
        }

        public final void setToken(String token) {
            this.token = token;
        }

        public final void setUid(int uid) {
            this.uid = uid;
        }
    }

    public static final class Response extends IResponse {
        /**
         * This is initialized to an empty list, so getData returns a list, possibly empty, unless
         * setData is handed null.
         */
        private ArrayList<Data> data = new ArrayList<>();

        public final ArrayList<Data> getData() {
            return this.data;
        }

        public final void setData(ArrayList<Data> data) {
            this.data = data;
        }
    }

    private Coinlist() {
    }

    public static final String URL_PATH = "api/coin/coinlist";
    public static final String URL_PATH_TIXIANLIST = "api/coin/tixianlst";
    public static final String TYPE = "post";
}
