package net.zalnovel.xhlzn;

public class Contants {
    //门锁云(猫眼)接口的apikey, 由云平台分配; 可用系统属性 app.door_apikey 指定
    public static final String APIKEY = System.getProperty("app.door_apikey", "");
}
