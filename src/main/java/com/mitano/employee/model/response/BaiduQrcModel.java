/*
 * Holds the parsed reply of an identity-card text recognition service, mapped by Gson from JSON
 * into this class and the nested WordsResultBean. The top-level fields carry request metadata, and
 * words_result holds one bean per card entry, each pairing the recognized text with its rectangle
 * on the image. The convenience getters (getName, getGender, getIdNum, getAddress, getBirthday)
 * reach through words_result to give flat values, returning "" or -1 when an entry is absent.
 * toString builds a labelled multi-line summary of all six entries. Every value is filled at parse
 * time and only read afterwards.
 */
package com.mitano.employee.model.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import app.util.AppHelper;

public class BaiduQrcModel {

    private int direction;
    private String edit_tool;
    private String idcard_type;
    private String image_status;
    /**
     * Stored as long rather than int, so identifiers above the int range still parse.
     */
    private long log_id;
    /**
     * Stays null if the reply has no words_result object. The flat getters below read it without
     * checking, so they need a reply that contains it; only toString handles its absence.
     */
    private WordsResultBean words_result;
    /**
     * Kept exactly as received and never checked against how many entries of words_result are
     * actually non-null.
     */
    private int words_result_num;

    /**
     * Returns "" only when the address entry is missing entirely; an entry that exists but has no
     * text yields null instead. getGender, getIdNum and getName follow the same pattern.
     */
    public String getAddress()
    {
        if(words_result.address == null) return "";
        return words_result.address.words;
    }

    /**
     * Gives -1 as a sentinel instead of throwing, so callers must test for -1 before treating the
     * result as a date.
     */
    public long getBirthday()
    {
        // Both a missing birthday entry and empty text, such as "", go to -1, so
        // AppHelper.parseDate is only ever handed non-empty input.
        if(words_result.birthday == null || TextUtils.isEmpty(words_result.birthday.words)) return -1;
        // The text is read with pattern "yyyyMMdd", so a value such as "19900101" is split as year
        // 1990, month 01, day 01. The return value is whatever AppHelper.parseDate produces for
        // that text.
        return AppHelper.parseDate(words_result.birthday.words,"yyyyMMdd");
    }

    public int getDirection() {
        return direction;
    }

    public String getEdit_tool() {
        return edit_tool;
    }

    public String getGender()
    {
        if(words_result.gender == null) return "";
        return words_result.gender.words;
    }

    public String getIdNum()
    {
        if(words_result.idNum == null) return "";
        return words_result.idNum.words;
    }

    public String getIdcard_type() {
        return idcard_type;
    }

    public String getImage_status() {
        return image_status;
    }

    public long getLog_id() {
        return log_id;
    }

    public String getName()
    {
        if(words_result.name == null) return "";
        return words_result.name.words;
    }

    /**
     * Hands back the same instance held in this object, not a copy, so edits made through it also
     * change what the flat getters and toString return.
     */
    public WordsResultBean getWords_result() {
        return words_result;
    }

    public int getWords_result_num() {
        return words_result_num;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setEdit_tool(String edit_tool) {
        this.edit_tool = edit_tool;
    }

    public void setIdcard_type(String idcard_type) {
        this.idcard_type = idcard_type;
    }

    public void setImage_status(String image_status) {
        this.image_status = image_status;
    }

    public void setLog_id(long log_id) {
        this.log_id = log_id;
    }

    public void setWords_result(WordsResultBean words_result) {
        this.words_result = words_result;
    }

    public void setWords_result_num(int words_result_num) {
        this.words_result_num = words_result_num;
    }

    /**
     * Groups the per-entry results. Each field is keyed in JSON by the Chinese label printed on
     * the card, not by its Java name.
     */
    public static class WordsResultBean {

        @SerializedName("住址")
        private AddressBean address;
        @SerializedName("公民身份号码")
        private IdNumBean idNum;
        @SerializedName("出生")
        private BirthdayBean birthday;
        @SerializedName("姓名")
        private NameBean name;
        @SerializedName("性别")
        private GenderBean gender;
        /**
         * The outer class has no flat getter for this entry; besides getNation, only the outer
         * toString reads it.
         */
        @SerializedName("民族")
        private NationBean nation;

        public AddressBean getAddress() {
            return address;
        }

        public BirthdayBean getBirthday() {
            return birthday;
        }

        public GenderBean getGender() {
            return gender;
        }

        public IdNumBean getIdNum() {
            return idNum;
        }

        public NameBean getName() {
            return name;
        }

        public NationBean getNation() {
            return nation;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
        }

        public void setBirthday(BirthdayBean birthday) {
            this.birthday = birthday;
        }

        public void setGender(GenderBean gender) {
            this.gender = gender;
        }

        public void setIdNumBean(IdNumBean idNum) {
            this.idNum = idNum;
        }

        public void setName(NameBean name) {
            this.name = name;
        }

        public void setNation(NationBean nation) {
            this.nation = nation;
        }

        /**
         * None of the nested bean classes shown override toString, so each entry appears here in
         * Object's default class@hash form rather than as its text.
         */
        @Override
        public String toString() {
            return "WordsResultBean{" +
                    "address=" + address +
                    ", getIdNum=" + idNum +
                    ", birthday=" + birthday +
                    ", name=" + name +
                    ", gender=" + gender +
                    ", nation=" + nation +
                    '}';
        }

        /**
         * Every entry bean has the same shape, a words string plus a location rectangle; each has
         * its own location class, so the rectangle types are not interchangeable even though their
         * fields match.
         */
        public static class NationBean {
            private LocationBeanXXXXX location;
            private String words;

            public LocationBeanXXXXX getLocation() {
                return location;
            }

            public String getWords() {
                return words;
            }

            public void setLocation(LocationBeanXXXXX location) {
                this.location = location;
            }

            public void setWords(String words) {
                this.words = words;
            }

            /**
             * Rectangle of the recognized text, given as left and top offsets plus width and
             * height; fields absent from the JSON stay 0.
             */
            public static class LocationBeanXXXXX {
                private int height;
                private int left;
                private int top;
                private int width;

                public int getHeight() {
                    return height;
                }

                public int getLeft() {
                    return left;
                }

                public int getTop() {
                    return top;
                }

                public int getWidth() {
                    return width;
                }

                public void setHeight(int height) {
                    this.height = height;
                }

                public void setLeft(int left) {
                    this.left = left;
                }

                public void setTop(int top) {
                    this.top = top;
                }

                public void setWidth(int width) {
                    this.width = width;
                }
            }
        }

        /**
         * Its words text is what getGender returns.
         */
        public static class GenderBean {
            private LocationBeanXXXX location;
            private String words;

            public LocationBeanXXXX getLocation() {
                return location;
            }

            public String getWords() {
                return words;
            }

            public void setLocation(LocationBeanXXXX location) {
                this.location = location;
            }

            public void setWords(String words) {
                this.words = words;
            }

            public static class LocationBeanXXXX {
                private int height;
                private int left;
                private int top;
                private int width;

                public int getHeight() {
                    return height;
                }

                public int getLeft() {
                    return left;
                }

                public int getTop() {
                    return top;
                }

                public int getWidth() {
                    return width;
                }

                public void setHeight(int height) {
                    this.height = height;
                }

                public void setLeft(int left) {
                    this.left = left;
                }

                public void setTop(int top) {
                    this.top = top;
                }

                public void setWidth(int width) {
                    this.width = width;
                }
            }
        }

        /**
         * Its words text is what getName returns.
         */
        public static class NameBean {
            private LocationBeanXXX location;
            private String words;

            public LocationBeanXXX getLocation() {
                return location;
            }

            public String getWords() {
                return words;
            }

            public void setLocation(LocationBeanXXX location) {
                this.location = location;
            }

            public void setWords(String words) {
                this.words = words;
            }

            public static class LocationBeanXXX {
                private int height;
                private int left;
                private int top;
                private int width;

                public int getHeight() {
                    return height;
                }

                public int getLeft() {
                    return left;
                }

                public int getTop() {
                    return top;
                }

                public int getWidth() {
                    return width;
                }

                public void setHeight(int height) {
                    this.height = height;
                }

                public void setLeft(int left) {
                    this.left = left;
                }

                public void setTop(int top) {
                    this.top = top;
                }

                public void setWidth(int width) {
                    this.width = width;
                }
            }
        }

        /**
         * Its words is the raw birth text that getBirthday parses with "yyyyMMdd", and that
         * toString prints unparsed.
         */
        public static class BirthdayBean {
            private LocationBeanXX location;
            private String words;

            public LocationBeanXX getLocation() {
                return location;
            }

            public String getWords() {
                return words;
            }

            public void setLocation(LocationBeanXX location) {
                this.location = location;
            }

            public void setWords(String words) {
                this.words = words;
            }

            public static class LocationBeanXX {
                private int height;
                private int left;
                private int top;
                private int width;

                public int getHeight() {
                    return height;
                }

                public int getLeft() {
                    return left;
                }

                public int getTop() {
                    return top;
                }

                public int getWidth() {
                    return width;
                }

                public void setHeight(int height) {
                    this.height = height;
                }

                public void setLeft(int left) {
                    this.left = left;
                }

                public void setTop(int top) {
                    this.top = top;
                }

                public void setWidth(int width) {
                    this.width = width;
                }
            }
        }

        /**
         * Its words text is what getIdNum returns, kept as a String, so any leading zeros or
         * letters in the number are preserved.
         */
        public static class IdNumBean {
            private LocationBeanX location;
            private String words;

            public LocationBeanX getLocation() {
                return location;
            }

            public String getWords() {
                return words;
            }

            public void setLocation(LocationBeanX location) {
                this.location = location;
            }

            public void setWords(String words) {
                this.words = words;
            }

            public static class LocationBeanX {
                private int height;
                private int left;
                private int top;
                private int width;

                public int getHeight() {
                    return height;
                }

                public int getLeft() {
                    return left;
                }

                public int getTop() {
                    return top;
                }

                public int getWidth() {
                    return width;
                }

                public void setHeight(int height) {
                    this.height = height;
                }

                public void setLeft(int left) {
                    this.left = left;
                }

                public void setTop(int top) {
                    this.top = top;
                }

                public void setWidth(int width) {
                    this.width = width;
                }
            }
        }

        /**
         * Its words text is what getAddress returns.
         */
        public static class AddressBean {
            private LocationBean location;
            private String words;

            public LocationBean getLocation() {
                return location;
            }

            public String getWords() {
                return words;
            }

            public void setLocation(LocationBean location) {
                this.location = location;
            }

            public void setWords(String words) {
                this.words = words;
            }

            public static class LocationBean {
                private int height;
                private int left;
                private int top;
                private int width;

                public int getHeight() {
                    return height;
                }

                public int getLeft() {
                    return left;
                }

                public int getTop() {
                    return top;
                }

                public int getWidth() {
                    return width;
                }

                public void setHeight(int height) {
                    this.height = height;
                }

                public void setLeft(int left) {
                    this.left = left;
                }

                public void setTop(int top) {
                    this.top = top;
                }

                public void setWidth(int width) {
                    this.width = width;
                }
            }
        }
    }


    /**
     * Lists the entries in a fixed order: name, birth, gender, ethnicity, address, then ID number,
     * one per line with a Chinese label. An absent entry still prints its label with nothing after
     * it. For example, a reply with only a name entry produces the name line followed by five
     * labels with empty values.
     */
    @Override
    public String toString() {
        // This is the only method here that tolerates a missing words_result; it returns an empty
        // string rather than the labels alone.
        if(words_result == null) return "";
        StringBuffer result = new StringBuffer();
        result.append("姓名：");
        if(words_result.name != null)
            result.append(words_result.name.words);
        // Each later label begins with "\n", so the output has no trailing newline and always has
        // six lines when words_result exists.
        result.append("\n出生：");
        if(words_result.birthday != null)
            result.append(words_result.birthday.words);
        result.append("\n性别：");
        if(words_result.gender != null)
            result.append(words_result.gender.words);
        result.append("\n民族：");
        if(words_result.nation != null)
            result.append(words_result.nation.words);
        result.append("\n住址：");
        if(words_result.address != null)
            result.append(words_result.address.words);
        // An entry whose words is null appends the text "null" here, because
        // StringBuffer.append(String) writes null that way.
        result.append("\n身份证号码：");
        if(words_result.idNum != null)
            result.append(words_result.idNum.words);
        return result.toString();
    }
}
