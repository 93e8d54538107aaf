/*
 * Groups an sn string with a list of Open_doors entries, each holding a password code, an
 * open_door_time string and an int password type. Unlike the sibling beans, it has no err field.
 */
package net.zalnovel.xhlzn.bean;

import java.util.List;

public class LockHistoryBean {

    private String sn;

    /**
     * Null until setOpen_doors is called; the list is held by reference, not copied.
     */
    private List<Open_doors> open_doors;

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getSn() {
        return sn;
    }

    public void setOpen_doors(List<Open_doors> open_doors) {
        this.open_doors = open_doors;
    }

    public List<Open_doors> getOpen_doors() {
        return open_doors;
    }

    public static class Open_doors {

        private String password_code;
        private String open_door_time;
        /**
         * A plain int with no range check; this class does not interpret its codes.
         */
        private int password_type;

        public void setPassword_type(int password_type) {
            this.password_type = password_type;
        }
        public int getPassword_type() {
            return password_type;
        }

        public void setPassword_code(String password_code) {
            this.password_code = password_code;
        }
        public String getPassword_code() {
            return password_code;
        }

        public void setOpen_door_time(String open_door_time) {
            this.open_door_time = open_door_time;
        }
        public String getOpen_door_time() {
            return open_door_time;
        }
    }
}
