/*
 * No constructor or setter assigns these fields. Gson fills them by name from the server's JSON,
 * so the field names must match its keys, and the getters only read them.
 */
package com.calnera.calculator580pro.model;

/** One shared calculation as the server lists it (Gson fields). */
public class ItemCalculationShare {
    private String id;
    private String note;
    /**
     * A missing JSON key leaves this 0 and the string fields null.
     */
    private long time_id;
    private String user_receiver;
    private String full_name_user_share;
    private String calculation;
    private String result;

    public String getId() {
        return id;
    }

    public String getNote() {
        return note;
    }

    public long getTime_id() {
        return time_id;
    }

    public String getUser_receiver() {
        return user_receiver;
    }

    public String getFull_name_user_share() {
        return full_name_user_share;
    }

    public String getCalculation() {
        return calculation;
    }

    public String getResult() {
        return result;
    }
}
