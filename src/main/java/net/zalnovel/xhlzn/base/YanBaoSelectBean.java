/*
 * Holds an err code and a Data payload with an agreement text and a list of Prolongs entries. Each
 * entry carries a device type name, combo name and price, a year and buy_after_keep_time, plus an
 * is_select flag for marking a chosen entry.
 */
package net.zalnovel.xhlzn.base;

import java.util.List;

public class YanBaoSelectBean {

    private Data data;
    private int err;

    public void setErr(int err) {
        this.err = err;
    }

    public int getErr() {
        return err;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    /**
     * As a non-static inner class, Data can only be built in code through an enclosing
     * YanBaoSelectBean instance, as outer.new Data(). The same holds for Prolongs inside Data.
     */
    public class Data {

        private String prolonged_keep_buy_agreement;
        private List<Prolongs> prolongs;

        public void setProlonged_keep_buy_agreement(String prolonged_keep_buy_agreement) {
            this.prolonged_keep_buy_agreement = prolonged_keep_buy_agreement;
        }

        public String getProlonged_keep_buy_agreement() {
            return prolonged_keep_buy_agreement;
        }

        public void setProlongs(List<Prolongs> prolongs) {
            this.prolongs = prolongs;
        }

        public List<Prolongs> getProlongs() {
            return prolongs;
        }

        public class Prolongs {

            private String dev_type_name;
            /**
             * Package-private and false by default, unlike the private fields around it.
             * isIs_select and setIs_select read and write it.
             */
            boolean is_select = false;
            private String combo_name;
            private String buy_after_keep_time;
            private String combo_price;
            /**
             * year is the only int among the entry values. Price and keep time are strings, so
             * arithmetic on them needs parsing first.
             */
            private int year;

            public void setDev_type_name(String dev_type_name) {
                this.dev_type_name = dev_type_name;
            }

            public String getDev_type_name() {
                return dev_type_name;
            }

            public void setYear(int year) {
                this.year = year;
            }

            public int getYear() {
                return year;
            }

            public void setCombo_price(String combo_price) {
                this.combo_price = combo_price;
            }

            public String getCombo_price() {
                return combo_price;
            }

            public void setCombo_name(String combo_name) {
                this.combo_name = combo_name;
            }

            public String getCombo_name() {
                return combo_name;
            }

            public void setBuy_after_keep_time(String buy_after_keep_time) {
                this.buy_after_keep_time = buy_after_keep_time;
            }

            public String getBuy_after_keep_time() {
                return buy_after_keep_time;
            }

            public boolean isIs_select() {
                return is_select;
            }

            public void setIs_select(boolean is_select) {
                this.is_select = is_select;
            }
        }
    }
}
