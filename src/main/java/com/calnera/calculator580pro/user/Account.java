/*
 * Holds the signed-in user's token, names, email and login flag in a singleton that is created
 * lazily and backed by PreferenceApp. The constructor loads every value once, using "" or false
 * when a value is absent. Each setter writes the preference first, then updates the cached field
 * and returns this so calls can chain. Getters read only the cached fields, so preference changes
 * made without these setters are not seen.
 */
package com.calnera.calculator580pro.user;

import com.calnera.calculator580pro.preferen.PreferenceApp;

public class Account {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static Account mInstance;
    private String token, userName, firstName, lastName, email;
    private boolean isLogin;

    private final String IS_LOGIN = "is_login";
    /**
     * Preference key strings must stay exactly as written, "user_namr" included, or values already
     * saved under them can no longer be read.
     */
    private final String USER_NAME = "user_namr";
    private final String LAST_NAME = "last_name";
    private final String FIRST_NAME = "first_name";
    private final String EMAIL = "email";
    private final String TOKEN = "token";

    private Account() {
        token = PreferenceApp.getInstance().getString(TOKEN, "");
        userName = PreferenceApp.getInstance().getString(USER_NAME, "");
        firstName = PreferenceApp.getInstance().getString(FIRST_NAME, "");
        lastName = PreferenceApp.getInstance().getString(LAST_NAME, "");
        email = PreferenceApp.getInstance().getString(EMAIL, "");
        isLogin = PreferenceApp.getInstance().getBoolean(IS_LOGIN, false);
    }

    public static Account getInstance() {
        if (mInstance == null) {
            mInstance = new Account();
        }
        return mInstance;
    }

    public String getToken() {
        return token;
    }

    public String getEmail() {
        return email;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public Account setToken(String token) {
        PreferenceApp.getInstance().putValue(TOKEN, token);
        this.token = token;
        return this;
    }

    public Account setUserName(String userName) {
        PreferenceApp.getInstance().putValue(USER_NAME, userName);
        this.userName = userName;
        return this;
    }

    public Account setLastName(String lastName) {
        PreferenceApp.getInstance().putValue(LAST_NAME, lastName);
        this.lastName = lastName;
        return this;
    }

    public Account setFirstName(String firstName) {
        PreferenceApp.getInstance().putValue(FIRST_NAME, firstName);
        this.firstName = firstName;
        return this;
    }

    public Account setEmail(String email) {
        PreferenceApp.getInstance().putValue(EMAIL, email);
        this.email = email;
        return this;
    }

    public Account setLogin(boolean isLogin) {
        PreferenceApp.getInstance().putValue(IS_LOGIN, isLogin);
        this.isLogin = isLogin;
        return this;
    }

    /**
     * Resets each field to "" or false through the chained setters, writing each one to
     * preferences. It also blanks the "list_id_his_delete" preference, and the singleton itself
     * stays in place.
     */
    public void logout() {
        setLogin(false)
        .setUserName("")
        .setToken("")
        .setEmail("")
        .setLastName("")
        .setFirstName("");
        PreferenceApp.getInstance().putValue("list_id_his_delete", "");
    }
}
