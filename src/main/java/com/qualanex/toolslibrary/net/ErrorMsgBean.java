/*
 * A holder that the converter fills in; unset fields read as 0, null and false, so a bare instance
 * is not special.
 */
package com.qualanex.toolslibrary.net;

/**
 * What an ErrorMsgConverter makes of a failed request. A special error is one the converter has
 * already dealt with (such as a logout), so observers show nothing for it.
 */
public class ErrorMsgBean {
    /**
     * Of the four fields, BaseObserver reads only errorMsg and special.
     */
    private int errorCode;
    private String errorMsg;
    private boolean serviceError;
    private boolean special;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public boolean isServiceError() {
        return serviceError;
    }

    public void setServiceError(boolean serviceError) {
        this.serviceError = serviceError;
    }

    public boolean isSpecial() {
        return special;
    }

    public void setSpecial(boolean special) {
        this.special = special;
    }
}
