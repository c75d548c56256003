/*
 * Wraps the user info in one nested object to match an answer that holds a userinfo key; callers
 * call getUserinfo() and then read the field.
 */
package com.qualanex.xlty.driver.bean;

/**
 * Answer of both logins: the driver's user info with the token later calls send.
 */
public class LoginBean {
    private UserinfoBean userinfo;

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public static class UserinfoBean {
        /**
         * Boxed, so it is null if the answer omits it.
         */
        private Integer id;
        private String username;
        private String nickname;
        private String mobile;
        private String avatar;
        /**
         * Null if the answer lacks it; the later calls that send it would then carry no token.
         */
        private String token;

        public Integer getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getToken() {
            return token;
        }
    }
}
