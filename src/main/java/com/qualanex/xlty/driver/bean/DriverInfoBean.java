/*
 * Carries a driver's profile values and lets Android pass them between components as a Parcelable.
 * writeToParcel emits the fields in a fixed sequence, and the protected Parcel constructor,
 * reached through CREATOR, reads them back in that same sequence. The two sequences must stay in
 * lockstep: a Parcel stores no field names, so one misplaced read shifts every later value.
 * Nullable Integer fields go out as a presence byte, followed by the int only when present.
 * Boolean fields go out as a single byte holding three states. The nested AccountBean is a plain
 * holder with getters and setters only.
 */
package com.qualanex.xlty.driver.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DriverInfoBean implements Parcelable {
    private Integer id;
    private String username;
    private String nickname;
    private String invite_code;
    private String email;
    private String mobile;
    private String avatar;
    /**
     * Money, deposit, lat and lng are kept as text, so any arithmetic on them needs parsing first.
     */
    private String money;
    private Integer is_notice;
    private String lat;
    private String lng;
    private Integer prevtime;
    private Integer logintime;
    private String loginip;
    /**
     * A boxed Boolean with three states: null, true or false. The parcel byte code keeps all three
     * apart.
     */
    private Boolean isset_pay_password;
    private String real_name;
    /**
     * Each boxed Integer here can be null and is parcelled behind a presence byte.
     */
    private Integer authentication;
    private Integer car_auth;
    private String deposit;
    /**
     * Boxed like isset_pay_password, so null survives a parcel round trip as its own state.
     */
    private Boolean has_deposit;
    private AccountBean account;

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    /**
     * Returns the boxed value. Using the result directly as an if condition unboxes it and throws
     * NullPointerException when it is null.
     */
    public Boolean isHas_deposit() {
        return has_deposit;
    }

    public void setHas_deposit(Boolean has_deposit) {
        this.has_deposit = has_deposit;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public Integer getCar_auth() {
        return car_auth;
    }

    public void setCar_auth(Integer car_auth) {
        this.car_auth = car_auth;
    }

    public Integer getIs_notice() {
        return is_notice;
    }

    public void setIs_notice(Integer is_notice) {
        this.is_notice = is_notice;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public Integer getPrevtime() {
        return prevtime;
    }

    public void setPrevtime(Integer prevtime) {
        this.prevtime = prevtime;
    }

    public Integer getLogintime() {
        return logintime;
    }

    public void setLogintime(Integer logintime) {
        this.logintime = logintime;
    }

    public String getLoginip() {
        return loginip;
    }

    public void setLoginip(String loginip) {
        this.loginip = loginip;
    }

    /**
     * Has the same null caveat as isHas_deposit when the result is used as a condition.
     */
    public Boolean isIsset_pay_password() {
        return isset_pay_password;
    }

    public void setIsset_pay_password(Boolean isset_pay_password) {
        this.isset_pay_password = isset_pay_password;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public Integer getAuthentication() {
        return authentication;
    }

    public void setAuthentication(Integer authentication) {
        this.authentication = authentication;
    }


    public AccountBean getAccount() {
        return account;
    }

    public void setAccount(AccountBean account) {
        this.account = account;
    }

    /**
     * A plain holder for the account values. It does not implement Parcelable and has no parcel
     * code of its own.
     */
    public static class AccountBean {
        private Integer id;
        private Integer user_id;
        private Integer pay_type;
        private String account;
        private String bank;
        private String bank_name;
        private Integer createtime;
        private String name;
        private Integer status;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getUser_id() {
            return user_id;
        }

        public void setUser_id(Integer user_id) {
            this.user_id = user_id;
        }

        public Integer getPay_type() {
            return pay_type;
        }

        public void setPay_type(Integer pay_type) {
            this.pay_type = pay_type;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public Integer getCreatetime() {
            return createtime;
        }

        public void setCreatetime(Integer createtime) {
            this.createtime = createtime;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }
    }

    /**
     * The only constructor declared here. It is protected, so code outside this package and its
     * subclasses gets instances through CREATOR.createFromParcel. Each read must match
     * writeToParcel one for one, in both position and type.
     */
    protected DriverInfoBean(Parcel in) {
        // A 0 byte means writeToParcel saw null and wrote no int, so readInt must be skipped. For
        // example, an id of 42 arrives as byte 1 and then int 42, while a null id arrives as byte
        // 0 alone.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        username = in.readString();
        nickname = in.readString();
        invite_code = in.readString();
        email = in.readString();
        mobile = in.readString();
        avatar = in.readString();
        money = in.readString();
        // is_notice is read after logintime rather than in field declaration order, because that
        // is where writeToParcel puts it.
        if (in.readByte() == 0) {
            prevtime = null;
        } else {
            prevtime = in.readInt();
        }
        if (in.readByte() == 0) {
            logintime = null;
        } else {
            logintime = in.readInt();
        }
        if (in.readByte() == 0) {
            is_notice = null;
        } else {
            is_notice = in.readInt();
        }

        loginip = in.readString();
        lat = in.readString();
        lng = in.readString();
        deposit = in.readString();
        // Decodes the three-state byte: 0 gives null, 1 gives true, and 2 (or any other nonzero
        // byte) gives false.
        byte tmpIsset_pay_password = in.readByte();
        isset_pay_password = tmpIsset_pay_password == 0 ? null : tmpIsset_pay_password == 1;
        real_name = in.readString();
        if (in.readByte() == 0) {
            authentication = null;
        } else {
            authentication = in.readInt();
        }
        if (in.readByte() == 0) {
            car_auth = null;
        } else {
            car_auth = in.readInt();
        }
        byte tmpHas_deposit = in.readByte();
        has_deposit = tmpHas_deposit == 0 ? null : tmpHas_deposit == 1;
    }

    /**
     * Writes the fields in the exact sequence the Parcel constructor reads them. A new field must
     * be added at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the presence byte first: 0 alone for null, or 1 followed by the int value.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(username);
        dest.writeString(nickname);
        dest.writeString(invite_code);
        dest.writeString(email);
        dest.writeString(mobile);
        dest.writeString(avatar);
        dest.writeString(money);
        if (prevtime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(prevtime);
        }
        if (logintime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(logintime);
        }
        if (is_notice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(is_notice);
        }

        dest.writeString(loginip);
        dest.writeString(lat);
        dest.writeString(lng);
        dest.writeString(deposit);
        // Encodes null as 0, true as 1 and false as 2, so false is never read back as absent.
        dest.writeByte((byte) (isset_pay_password == null ? 0 : isset_pay_password ? 1 : 2));
        dest.writeString(real_name);
        if (authentication == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(authentication);
        }
        if (car_auth == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(car_auth);
        }
        // Uses the same three-state code for has_deposit, which is written last and read last.
        dest.writeByte((byte) (has_deposit == null ? 0 : has_deposit ? 1 : 2));
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android's Parcelable mechanism looks for this public static CREATOR field when it rebuilds
     * instances from a Parcel.
     */
    public static final Creator<DriverInfoBean> CREATOR = new Creator<DriverInfoBean>() {
        @Override
        public DriverInfoBean createFromParcel(Parcel in) {
            return new DriverInfoBean(in);
        }

        @Override
        public DriverInfoBean[] newArray(int size) {
            // Returns an array of the requested length whose entries are all null.
            return new DriverInfoBean[size];
        }
    };
}
