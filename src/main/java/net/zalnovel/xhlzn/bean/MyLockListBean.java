/*
 * Carries an int err code and one page of results. Data holds the paging counters and a List of
 * rows. Each rows entry gathers identity fields, names, times, role and type codes, service and
 * temporary-password flags, a connectble boolean and a raw broadcastContent byte array. Only the
 * rows class implements Serializable, so a single entry can be serialized on its own but the outer
 * bean and Data cannot. All values are stored as given, and no method derives one field from
 * another.
 */
package net.zalnovel.xhlzn.bean;

import java.io.Serializable;
import java.util.List;

public class MyLockListBean {

    private Data data;
    private int err;

    public void setErr(int err) {
        this.err = err;
    }

    public int getErr() {
        return err;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static nested class, so a Data can be created without a MyLockListBean instance.
     */
    public static class Data {

        /**
         * The four paging counters are stored independently; nothing checks that pagecount,
         * pagesize and recordcount agree, or that pageid is within range.
         */
        private int pagecount;
        private int pageid;
        private int pagesize;
        private int recordcount;
        /**
         * The element class is named rows in lower case, so List<rows> here refers to the nested
         * type, not a variable. The list is null until setRows runs.
         */
        private List<rows> rows;

        public List<rows> getRows() {
            return rows;
        }

        public void setRows(List<rows> rows) {
            this.rows = rows;
        }

        public int getPagesize() {
            return pagesize;
        }

        public void setPagesize(int pagesize) {
            this.pagesize = pagesize;
        }

        public void setPageid(int pageid) {
            this.pageid = pageid;
        }
        public int getPageid() {
            return pageid;
        }

        public void setRecordcount(int recordcount) {
            this.recordcount = recordcount;
        }
        public int getRecordcount() {
            return recordcount;
        }

        public void setPagecount(int pagecount) {
            this.pagecount = pagecount;
        }
        public int getPagecount() {
            return pagecount;
        }

        /**
         * Serializable so a row can be stored or passed on its own. Its byte array and String
         * fields serialize with it, and any non-transient field added later must also be
         * serializable, or writing will throw.
         */
        public static class rows implements Serializable{
            /**
             * A long here, while MyShouHouListBean.Rows keeps quality_keep_stop_time as a String,
             * so values move between them only with conversion.
             */
            private long quality_keep_stop_time;

            public long getQuality_keep_stop_time() {
                return quality_keep_stop_time;
            }

            public void setQuality_keep_stop_time(long quality_keep_stop_time) {
                this.quality_keep_stop_time = quality_keep_stop_time;
            }

            private String address;
            /**
             * Fields with no modifier, like this one and the next two, are package-private and can
             * be read directly from the same package.
             */
            int is_have_value_added_service;
            /**
             * Null until setTemp_pwd_power_account runs; LastTempPawBean.Data holds a field of the
             * same name.
             */
            String temp_pwd_power_account;//有临时密码权限用户账号
            /**
             * The array is held by reference in both setter and getter, so a caller that changes
             * the array after setBroadcastContent also changes this row's content.
             */
            byte[] broadcastContent;//广播的内容


            /**
             * activated_time is an int, while add_time and expire_time below are Strings, so they
             * cannot be compared without parsing.
             */
            public int getActivated_time() {
                return activated_time;
            }

            public void setActivated_time(int activated_time) {
                this.activated_time = activated_time;
            }

            private int activated_time;

            public int getQuality_keep_stop_surplus_day() {
                return quality_keep_stop_surplus_day;
            }

            public void setQuality_keep_stop_surplus_day(int quality_keep_stop_surplus_day) {
                this.quality_keep_stop_surplus_day = quality_keep_stop_surplus_day;
            }

            /**
             * An int kept separately from quality_keep_stop_time; nothing recomputes one from the
             * other.
             */
            private int quality_keep_stop_surplus_day;
            /**
             * Separate from is_have_value_added_service and is_buy_value_added_services; each flag
             * is set on its own, and none implies another in this class.
             */
            int is_have_new_value_added_service;

            public int getIs_have_new_value_added_service() {
                return is_have_new_value_added_service;
            }

            public void setIs_have_new_value_added_service(int is_have_new_value_added_service) {
                this.is_have_new_value_added_service = is_have_new_value_added_service;
            }

            int is_buy_value_added_services;

            public int getIs_buy_value_added_services() {
                return is_buy_value_added_services;
            }

            public void setIs_buy_value_added_services(int is_buy_value_added_services) {
                this.is_buy_value_added_services = is_buy_value_added_services;
            }

            /**
             * Private, unlike the package-private flags around it, so outside code must use
             * getIs_qa_service.
             */
            private int is_qa_service;

            public int getIs_qa_service() {
                return is_qa_service;
            }

            public void setIs_qa_service(int is_qa_service) {
                this.is_qa_service = is_qa_service;
            }

            /**
             * These three are package-private ints with no range check; any int value is accepted.
             */
            int is_ble_close_door;
            int is_temp_pwd_funct;
            int is_temp_pwd_power;
            private int is_lease;

            public int getIs_ble_close_door() {
                return is_ble_close_door;
            }

            public void setIs_ble_close_door(int is_ble_close_door) {
                this.is_ble_close_door = is_ble_close_door;
            }

            public byte[] getBroadcastContent() {
                return broadcastContent;
            }

            public void setBroadcastContent(byte[] broadcastContent) {
                this.broadcastContent = broadcastContent;
            }

            public int getIs_have_value_added_service() {
                return is_have_value_added_service;
            }

            public void setIs_have_value_added_service(int is_have_value_added_service) {
                this.is_have_value_added_service = is_have_value_added_service;
            }

            public String getTemp_pwd_power_account() {
                return temp_pwd_power_account;
            }

            public void setTemp_pwd_power_account(String temp_pwd_power_account) {
                this.temp_pwd_power_account = temp_pwd_power_account;
            }

            public int getIs_temp_pwd_funct() {
                return is_temp_pwd_funct;
            }

            public void setIs_temp_pwd_funct(int is_temp_pwd_funct) {
                this.is_temp_pwd_funct = is_temp_pwd_funct;
            }

            public int getIs_temp_pwd_power() {
                return is_temp_pwd_power;
            }

            public void setIs_temp_pwd_power(int is_temp_pwd_power) {
                this.is_temp_pwd_power = is_temp_pwd_power;
            }

            public int getIs_lease() {
                return is_lease;
            }

            public void setIs_lease(int is_lease) {
                this.is_lease = is_lease;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            /**
             * A primitive boolean, so it reads false until setConnectble(true) is called; its
             * getter uses the is prefix, isConnectble.
             */
            private boolean connectble;
            private String add_time;
            private String expire_time;
            /**
             * dev_id, type_id, role_type and type are separate ints; no code in this class links
             * type_id and type.
             */
            private int dev_id;
            private int type_id;

            public int getRole_type() {
                return role_type;
            }

            public void setRole_type(int role_type) {
                this.role_type = role_type;
            }

            private int role_type;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            private int type;

            private String dev_name;
            private String sn;
            private String ble_name;
            private String name;
            private String pic;
            /**
             * An int, so a user id beyond Integer.MAX_VALUE (2147483647) cannot be stored here.
             */
            private int user_id;

            public boolean isConnectble() {
                return connectble;
            }

            public void setConnectble(boolean connectble) {
                this.connectble = connectble;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }
            public String getAdd_time() {
                return add_time;
            }

            public void setExpire_time(String expire_time) {
                this.expire_time = expire_time;
            }
            public String getExpire_time() {
                return expire_time;
            }

            public void setDev_id(int dev_id) {
                this.dev_id = dev_id;
            }
            public int getDev_id() {
                return dev_id;
            }

            public void setType_id(int type_id) {
                this.type_id = type_id;
            }
            public int getType_id() {
                return type_id;
            }

            public void setDev_name(String dev_name) {
                this.dev_name = dev_name;
            }
            public String getDev_name() {
                return dev_name;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }
            public String getSn() {
                return sn;
            }

            public void setBle_name(String ble_name) {
                this.ble_name = ble_name;
            }
            public String getBle_name() {
                return ble_name;
            }

            public void setName(String name) {
                this.name = name;
            }
            public String getName() {
                return name;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }
            public String getPic() {
                return pic;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }
            public int getUser_id() {
                return user_id;
            }

        }
    }
}
