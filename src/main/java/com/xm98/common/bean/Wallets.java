/*
 * Holds a wallet's balances, limit amounts and limit flags, fee values, a type code and a unified
 * flag, and can travel either as an Android Parcel or through Java serialization. The accessors
 * store and return values without checks. writeToParcel and the protected Parcel constructor,
 * reached through CREATOR, flatten and rebuild the eleven fields in their declaration order, so
 * the two must change together.
 */
package com.xm98.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Java serialization writes every non-transient field. No serialVersionUID is declared, so the
 * runtime derives one from the class structure; adding, removing or retyping a field changes that
 * value, and copies serialized earlier no longer load.
 */
public class Wallets implements Parcelable, Serializable {

    private double balance;
    private double frezz_balance;
    private int type;
    private double withdraw_balance;
    private double doki_limit;
    /**
     * balance_limit and doki_limit are amounts, while the two flags below are separate booleans.
     * Each amount-and-flag pair shares a setter name and is told apart only by parameter type.
     */
    private double balance_limit;
    private boolean is_doki_limit;
    private boolean is_balance_limit;
    /**
     * Fees are ints, unlike the double balances, so they hold whole numbers only.
     */
    private int draw_fee;
    private int exchange_fee;
    private boolean is_unified;

    /**
     * Fields keep their defaults: each double and int is 0 and each flag is false.
     */
    public Wallets() {

    }

    public double getBalance() {
        return balance;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setFrezzBalance(double frezz_balance) {
        this.frezz_balance = frezz_balance;
    }

    public void setWithdrawBalance(double withdraw_balance) {
        this.withdraw_balance = withdraw_balance;
    }

    public double getFrezzBalance() {
        return frezz_balance;
    }

    public int getType() {
        return type;
    }

    public double getWithdrawBalance() {
        return withdraw_balance;
    }

    public boolean isBalanceLimit() {
        return is_balance_limit;
    }

    public boolean isDokiLimit() {
        return is_doki_limit;
    }

    public boolean isUnified() {
        return is_unified;
    }

    /**
     * Each value is read back by position, so this order and the constructor's order must match
     * one for one. A double read as an int would misalign every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.balance);
        dest.writeDouble(this.frezz_balance);
        dest.writeInt(this.type);
        dest.writeDouble(this.withdraw_balance);
        dest.writeDouble(this.doki_limit);
        dest.writeDouble(this.balance_limit);
        // Booleans travel as single bytes, 1 for true and 0 for false.
        dest.writeByte(this.is_doki_limit ? (byte) 1 : (byte) 0);
        dest.writeByte(this.is_balance_limit ? (byte) 1 : (byte) 0);
        dest.writeInt(this.draw_fee);
        dest.writeInt(this.exchange_fee);
        dest.writeByte(this.is_unified ? (byte) 1 : (byte) 0);
    }

    /**
     * Zero states that the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    protected Wallets(Parcel in) {
        this.balance = in.readDouble();
        this.frezz_balance = in.readDouble();
        this.type = in.readInt();
        this.withdraw_balance = in.readDouble();
        this.doki_limit = in.readDouble();
        this.balance_limit = in.readDouble();
        // Any non-zero byte reads as true, matching the 1 or 0 written above.
        this.is_doki_limit = in.readByte() != 0;
        this.is_balance_limit = in.readByte() != 0;
        this.draw_fee = in.readInt();
        this.exchange_fee = in.readInt();
        this.is_unified = in.readByte() != 0;
    }

    /**
     * Android uses createFromParcel to rebuild an instance and newArray to size arrays, whose
     * slots start null.
     */
    public static final Creator<Wallets> CREATOR = new Creator<Wallets>() {
        @Override
        public Wallets createFromParcel(Parcel source) {
            return new Wallets(source);
        }

        @Override
        public Wallets[] newArray(int size) {
            return new Wallets[size];
        }
    };

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setBalanceLimit(double balance_limit) {
        this.balance_limit = balance_limit;
    }

    public double getDokiLimit() {
        return doki_limit;
    }

    public int getDrawFee() {
        return draw_fee;
    }

    public int getExchangeFee() {
        return exchange_fee;
    }

    public double getBalanceLimit() {
        return balance_limit;
    }


    /**
     * Overloads setBalanceLimit(double), and Java picks the method by argument type.
     * setBalanceLimit(true) changes only the flag read by isBalanceLimit(), while
     * setBalanceLimit(50.0) changes only the amount read by getBalanceLimit(). An int such as 5
     * widens to 5.0 and reaches the amount setter, since an int never converts to boolean.
     */
    public void setBalanceLimit(boolean is_balance_limit) {
        this.is_balance_limit = is_balance_limit;
    }

    /**
     * The doki pair splits the same way: setDokiLimit(false) clears only is_doki_limit, and
     * setDokiLimit(0.0) zeroes only doki_limit.
     */
    public void setDokiLimit(boolean is_doki_limit) {
        this.is_doki_limit = is_doki_limit;
    }

    public void setDokiLimit(double doki_limit) {
        this.doki_limit = doki_limit;
    }

    public void setUnified(boolean is_unified) {
        this.is_unified = is_unified;
    }

    public void setDrawFee(int draw_fee) {
        this.draw_fee = draw_fee;
    }

    public void setExchangeFee(int exchange_fee) {
        this.exchange_fee = exchange_fee;
    }
}
