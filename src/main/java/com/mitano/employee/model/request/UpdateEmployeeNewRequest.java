/*
 * Holds an employee's profile fields plus a list of posts, where each post carries its id and the
 * ranges it governs. Scalar fields are public and also have getters and setters, while postList is
 * private and reached only through its accessors. The constructor fills most fields in one call,
 * and the remaining ones are set afterwards through setters. GovernRangeTotal groups one post id
 * with its range entries.
 */
package com.mitano.employee.model.request;

import java.util.List;

public class UpdateEmployeeNewRequest {


    public long getBirthday() {
        return birthday;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getEmail() {
        return email;
    }

    public long getEntryDate() {
        return entryDate;
    }

    public int getEntryPostCode() {
        return entryPostCode;
    }

    public int getGender() {
        return gender;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getIsHaveAuditPermission() {
        return isHaveAuditPermission;
    }

    public long getLastModifiedTime() {
        return lastModifiedTime;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEntryDate(long entryDate) {
        this.entryDate = entryDate;
    }

    public void setEntryPostCode(int entryPostCode) {
        this.entryPostCode = entryPostCode;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setIsHaveAuditPermission(int isHaveAuditPermission) {
        this.isHaveAuditPermission = isHaveAuditPermission;
    }

    public void setLastModifiedTime(long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * The public fields and the accessors above touch the same storage, so a write through either
     * is seen by both.
     */
    public long birthday;

    public String cardNo;

    public String email;

    public long entryDate;

    public int entryPostCode;

    public int gender;

    public String iconUrl;

    public int isHaveAuditPermission;

    public long lastModifiedTime;

    public String name;

    public String phone;

    /**
     * The only private field of the outer class, holding one entry per post. It is stored by
     * reference, so later edits to the caller's list show up here.
     */
    private List<GovernRangeTotal> postList;

    /**
     * Sets every field except entryPostCode and lastModifiedTime, which stay 0 until
     * setEntryPostCode or setLastModifiedTime runs. The argument order (gender before iconUrl,
     * isHaveAuditPermission after phone) differs from the field order, so positional mistakes will
     * compile silently when types match.
     */
    public UpdateEmployeeNewRequest(long birthday, String cardNo, String email, long entryDate, int gender, String iconUrl, String name, String phone, int isHaveAuditPermission, List<GovernRangeTotal> postList) {
        this.birthday = birthday;
        this.cardNo = cardNo;
        this.email = email;
        this.entryDate = entryDate;
        this.gender = gender;
        this.iconUrl = iconUrl;
        this.name = name;
        this.phone = phone;
        this.isHaveAuditPermission = isHaveAuditPermission;
        this.postList = postList;
    }

    public List<GovernRangeTotal> getPostList() {
        return postList;
    }

    public void setPostList(List<GovernRangeTotal> postList) {
        this.postList = postList;
    }

    /**
     * One post's id together with the ranges it governs. It is static, so it can be created
     * without an outer UpdateEmployeeNewRequest.
     */
    public static class GovernRangeTotal {

        /**
        * 管理范围数据
        */
        private List<PostAuditInfoRequest.GovernRangeTotal.GovernRanges> governRanges;
        /**
        * 岗位id
        */
        private Long postId;

        /**
         * The element type is PostAuditInfoRequest.GovernRangeTotal.GovernRanges, not the
         * GovernRanges class declared below. Range objects put in this list must be built from
         * that class.
         */
        public List<PostAuditInfoRequest.GovernRangeTotal.GovernRanges> getGovernRanges() {
            return governRanges;
        }

        /**
         * A boxed Long, so this may return null when postId was never set.
         */
        public Long getPostId() {
            return postId;
        }

        public void setGovernRanges(List<PostAuditInfoRequest.GovernRangeTotal.GovernRanges> governRanges) {
            this.governRanges = governRanges;
        }

        public void setPostId(Long postId) {
            this.postId = postId;
        }

        /**
         * A code and name pair describing one managed range.
         */
        public static class GovernRanges {
            /**
            * 管理的编码
            */
            private String code;
            /**
            * 管理的名字
            */
            private String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
