/*
 * Wraps a list of GovernRangeTotal entries, each pairing a post id with its own list of
 * GovernRanges code/name pairs, giving a two-level post-to-ranges structure. The outer list is
 * supplied by the constructor. The nested classes have only default constructors and are filled
 * through their setters.
 */
package com.mitano.employee.model.request;

import java.util.List;

public class PostAuditInfoRequest {

    private List<GovernRangeTotal> postList;


    /**
     * No no-argument constructor exists, so the list must be supplied up front; whatever reference
     * is passed, including null, is stored.
     */
    public PostAuditInfoRequest(List<GovernRangeTotal> postList) {
        this.postList = postList;
    }

    public List<GovernRangeTotal> getPostList() {
        return postList;
    }

    public void setPostList(List<GovernRangeTotal> postList) {
        this.postList = postList;
    }

    public static class GovernRangeTotal {

        private List<GovernRanges> governRanges;
        /**
         * Boxed Long, null until setPostId is called; unboxing it before then throws
         * NullPointerException.
         */
        private Long postId;

        public List<GovernRanges> getGovernRanges() {
            return governRanges;
        }

        public Long getPostId() {
            return postId;
        }

        public void setGovernRanges(List<GovernRanges> governRanges) {
            this.governRanges = governRanges;
        }

        public void setPostId(Long postId) {
            this.postId = postId;
        }

        public static class GovernRanges {
            private String code;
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
