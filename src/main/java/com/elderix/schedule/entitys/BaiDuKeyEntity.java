/*
 * One type and key pair; with private fields and no setters, only reflection, as in Gson, can fill
 * it.
 */
package com.elderix.schedule.entitys;

public class BaiDuKeyEntity {

    private String type;
    private String key;

    public String getType() {
        return type;
    }

    public String getKey() {
        return key;
    }
}
