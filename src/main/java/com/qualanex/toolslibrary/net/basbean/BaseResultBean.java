/*
 * T is the payload type, for example ResultListBean for a paged list.
 */
package com.qualanex.toolslibrary.net.basbean;

/**
 * The envelope of every server answer: {"code": 1, "msg": "...", "data": ...}. Code 1 is success.
 */
public class BaseResultBean<T> {
    /**
     * Starts at 0 until set, so an unfilled envelope never reads as the success code 1.
     */
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
