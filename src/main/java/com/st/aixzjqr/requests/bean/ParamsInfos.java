/*
 * Request parameters for the chat, prompt and account calls. The object nests further ParamsInfos
 * as param, base and message items, so one request can carry a body, shared base fields and a
 * message history. It implements Parcelable, so it can be flattened into a Parcel and rebuilt:
 * writeToParcel and the Parcel constructor must list the same fields in the same order. The token
 * field loads from SPUtils when the object is created, but a rebuilt copy takes the token from the
 * Parcel.
 */
package com.st.aixzjqr.requests.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.st.aixzjqr.utils.SPUtils;

import java.util.List;

public class ParamsInfos implements Parcelable {
    public String chatId;
    public String promptId;
    public String role;
    public List<String> conditions;
    public String content;
    public String cmd;
    /**
     * Nested parameter block, also Parcelable, written and read through writeParcelable and
     * readParcelable.
     */
    public ParamsInfos param;
    public ParamsInfos base;
    public String sha1;
    public String sign;
    public String openid;
    public String userid;
    public String deviceid;
    public String sid;
    public String osid;
    public String lg;
    public String df;
    public String version;
    public String ua;
    public String ap;
    public String apiVersion;
    public String appId;
    public String pid;
    public String authtype;
    public String authname;
    public String authpassword;
    public String authunionid;
    public String name;
    public String sex;
    public String qq;
    public String telephone;
    public String weixin;
    public String email;
    public String photo;
    /**
     * Message history as a list of this same type; each element is parcelled through CREATOR.
     */
    public List<ParamsInfos> message;
    public boolean isNewFormat = false;
    /**
     * Starts true and, like isNewFormat, is written to the Parcel as a single byte.
     */
    public boolean deductGold = true;
    public String timestamp;
    public String system;
    /**
     * Field initialisers run before any constructor body, so in the Parcel constructor this
     * SPUtils read is then overwritten by the value read from the Parcel.
     */
    public String token = (String) SPUtils.get("access_token", "");

    /**
     * Android uses this factory to rebuild objects and arrays of this type from a Parcel;
     * createTypedArrayList for message relies on it too.
     */
    public static final Creator<ParamsInfos> CREATOR = new Creator<ParamsInfos>() {
        @Override
        public ParamsInfos createFromParcel(Parcel in) {
            return new ParamsInfos(in);
        }

        @Override
        public ParamsInfos[] newArray(int size) {
            return new ParamsInfos[size];
        }
    };

    /**
     * Fields start null except isNewFormat (false), deductGold (true) and token (from SPUtils).
     */
    public ParamsInfos() {
    }

    @Override
    public int describeContents() {
        // 0 means that no flagged special contents, such as file descriptors, are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order here is the read order in the Parcel constructor; adding, removing or
        // moving a field on one side only shifts every later read and corrupts the rebuilt object.
        parcel.writeString(this.chatId);
        parcel.writeString(this.role);
        parcel.writeString(this.content);
        parcel.writeString(this.system);
        // Writes a length and then each element, and a null list is written as a marker so that it
        // comes back null.
        parcel.writeTypedList(this.message);
        parcel.writeString(this.cmd);
        // Nested objects are written along with their class, so the reader needs a class loader
        // that can find ParamsInfos.
        parcel.writeParcelable(this.param, i);
        parcel.writeParcelable(this.base, i);
        parcel.writeString(this.sha1);
        parcel.writeString(this.sign);
        parcel.writeString(this.openid);
        parcel.writeString(this.userid);
        parcel.writeString(this.deviceid);
        parcel.writeString(this.sid);
        parcel.writeString(this.osid);
        parcel.writeString(this.lg);
        parcel.writeString(this.df);
        parcel.writeString(this.version);
        parcel.writeString(this.ua);
        parcel.writeString(this.ap);
        parcel.writeString(this.apiVersion);
        parcel.writeString(this.appId);
        parcel.writeString(this.pid);
        parcel.writeString(this.authtype);
        parcel.writeString(this.authname);
        parcel.writeString(this.authpassword);
        parcel.writeString(this.authunionid);
        parcel.writeString(this.name);
        parcel.writeString(this.sex);
        parcel.writeString(this.qq);
        parcel.writeString(this.telephone);
        parcel.writeString(this.weixin);
        parcel.writeString(this.email);
        parcel.writeString(this.photo);
        parcel.writeString(this.timestamp);
        parcel.writeString(this.promptId);
        parcel.writeString(this.token);
        // A null list is kept apart from an empty one, and createStringArrayList on the read side
        // returns null for it.
        parcel.writeStringList(this.conditions);
        // Parcel has no plain boolean write here, so each flag goes as one byte, 1 for true and 0
        // for false, and is read back as non-zero.
        parcel.writeByte((byte) (this.isNewFormat ? 1 : 0));
        parcel.writeByte((byte) (this.deductGold ? 1 : 0));
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; for example, if system were
     * moved after message on one side only, the message count would be read as a string.
     */
    protected ParamsInfos(Parcel in) {
        chatId = in.readString();
        role = in.readString();
        content = in.readString();
        system = in.readString();
        // Rebuilds each element through CREATOR, which calls back into this constructor, so the
        // whole nested history is restored.
        message = in.createTypedArrayList(CREATOR);
        cmd = in.readString();
        // Uses this class's class loader to resolve the nested ParamsInfos written by
        // writeParcelable.
        param = in.readParcelable(ParamsInfos.class.getClassLoader());
        base = in.readParcelable(ParamsInfos.class.getClassLoader());
        sha1 = in.readString();
        sign = in.readString();
        openid = in.readString();
        userid = in.readString();
        deviceid = in.readString();
        sid = in.readString();
        osid = in.readString();
        lg = in.readString();
        df = in.readString();
        version = in.readString();
        ua = in.readString();
        ap = in.readString();
        apiVersion = in.readString();
        appId = in.readString();
        pid = in.readString();
        authtype = in.readString();
        authname = in.readString();
        authpassword = in.readString();
        authunionid = in.readString();
        name = in.readString();
        sex = in.readString();
        qq = in.readString();
        telephone = in.readString();
        weixin = in.readString();
        email = in.readString();
        photo = in.readString();
        timestamp = in.readString();
        promptId = in.readString();
        // Replaces the token set by the field initializer, so the parcelled copy keeps the
        // sender's token.
        token = in.readString();
        conditions = in.createStringArrayList();
        isNewFormat = in.readByte() != 0;
        deductGold = in.readByte() != 0;
    }
}
