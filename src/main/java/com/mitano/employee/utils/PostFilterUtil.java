/*
 * Helpers over post and ability beans: index lookups by id or ability code, user status reads with
 * a default, filters that prune an ability to community to building tree by building status, and
 * flattening of job posts into one Post per range. Both filters rebuild the tree with new
 * SysAbilityBean and CommunityBean objects carrying only name, code and the child list, while kept
 * BuildingBean objects are the originals. Communities and abilities left with no buildings are
 * dropped. User status reads go through UserInfoStore.
 */
package com.mitano.employee.utils;

import com.mitano.employee.bean.BuildingBean;
import com.mitano.employee.bean.CommunityBean;
import com.mitano.employee.bean.MyJobPostBean;
import com.mitano.employee.bean.Post;
import com.mitano.employee.bean.PostRange;
import com.mitano.employee.bean.SysAbilityBean;
import com.mitano.employee.bean.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

public class PostFilterUtil {
    /**
     * Linear search comparing ids as long values; returns the first matching index, or -1 when
     * posts is null or nothing matches.
     */
    public static int indexOfPost(Post post, List<Post> posts) {
        if (null == posts || posts.size() < 0) {
            return -1;
        }

        for (int i = 0; i < posts.size(); i++) {
            // Both ids are unboxed to long, so a null id on either side throws
            // NullPointerException rather than counting as no match.
            if (posts.get(i).getId().longValue() == post.getId()) {
                return i;
            }
        }

        return -1;
    }

    public static int indexOfAbility(SysAbilityBean ability, List<SysAbilityBean> abilities) {
        if (null == abilities || abilities.size() < 0) {
            return -1;
        }

        for (int i = 0; i < abilities.size(); i++) {
            // Ability codes are compared with equals, so the list element's code must not be null;
            // returns -1 when abilities is null or no code matches.
            if (abilities.get(i).getAbilityCode().equals(ability.getAbilityCode())) {
                return i;
            }
        }

        return -1;
    }

    /**
     * 获取用户状态
     */
    public static int getUserStatus() {
        UserInfoBean userInfo = UserInfoStore.getUserInfo();
        if (userInfo != null) {
            return userInfo.getStatus();
        }
        // No stored user info gives the default status 1.
        return 1;
    }

    /**
     * 获取用户服务状态
     */
    public static int getServiceApplyStatus() {
        UserInfoBean userInfo = UserInfoStore.getUserInfo();
        if (userInfo != null) {
            return userInfo.getServiceApplyStatus();
        }
        // Same default of 1 when no user info is stored.
        return 1;
    }

    /**
     * 对能力范围进行过滤
     * 只保留能力范围中 资质审核中 和 服务中的状态的数据
     */
    public static List<SysAbilityBean> filterAbilitiesForAudit(List<SysAbilityBean> listAbility) {
        // Keeps buildings whose status is TO_AUDIT or PASSED. Example: an ability with community
        // C1 holding buildings [TO_AUDIT, other] and C2 holding [other] yields the same ability
        // with only C1, holding just its TO_AUDIT building; C2 is dropped. A null list gives an
        // empty list.
        if (listAbility == null) {
            return new ArrayList<>();
        }
        List<SysAbilityBean> data = new ArrayList<>();

        for (SysAbilityBean ability : listAbility) {

            // 将Building按照Community分组
            List<CommunityBean> listCommunity = new ArrayList<>();
            List<CommunityBean> listCommunityItem = ability.getCommunityList();
            if (null != listCommunityItem && listCommunityItem.size() > 0) {

                for (CommunityBean community : listCommunityItem) {
                    List<BuildingBean> listBuildingItem = community.getBuildingList();

                    List<BuildingBean> listBuilding = new ArrayList<>();
                    if (listBuildingItem != null && listBuildingItem.size() > 0) {
                        for (BuildingBean building : listBuildingItem) {
                            // 资质审核中 或 服务中
                            if (building.getStatus() == EnumUtil.BuildingStatusEnum.TO_AUDIT.status
                                    || building.getStatus() == EnumUtil.BuildingStatusEnum.PASSED.status) {
                                listBuilding.add(building);
                            }
                        }
                    }
                    // 过滤掉空的小区范围
                    if (listBuilding.size() > 0) {
                        // A fresh CommunityBean, so the input community is not changed; only name,
                        // code and the filtered buildings are carried over.
                        CommunityBean item = new CommunityBean();
                        item.setCommunityName(community.getCommunityName());
                        item.setCommunityCode(community.getCommunityCode());
                        item.setBuildingList(listBuilding);
                        listCommunity.add(item);
                    }
                }
            }

            // 过滤掉空的能力范围
            if (listCommunity.size() > 0) {
                SysAbilityBean item = new SysAbilityBean();
                item.setAbilityName(ability.getAbilityName());
                item.setAbilityCode(ability.getAbilityCode());
                item.setCommunityList(listCommunity);
                data.add(item);
            }
        }

        return data;
    }

    /**
     * 对能力范围进行过滤
     * isServicing 为 true 时只保留服务中的数据，否则只保留资质审核中的数据
     */
    public static List<SysAbilityBean> filterAbilitiesByStatus(List<SysAbilityBean> listAbility, boolean isServicing) {
        // Same pruning as filterAbilitiesForAudit but for one status: isServicing true keeps only
        // PASSED buildings, false keeps only TO_AUDIT. For buildings [TO_AUDIT, PASSED] under one
        // community, true keeps the PASSED one and false the TO_AUDIT one. Null or empty input
        // gives an empty list.
        List<SysAbilityBean> data = new ArrayList<>();

        if (listAbility == null || listAbility.size() == 0) {
            return data;
        }
        for (SysAbilityBean ability : listAbility) {

            // 将Building按照Community分组
            List<CommunityBean> listCommunity = new ArrayList<>();
            List<CommunityBean> listCommunityItem = ability.getCommunityList();
            if (null != listCommunityItem && listCommunityItem.size() > 0) {

                for (CommunityBean community : listCommunityItem) {
                    List<BuildingBean> listBuildingItem = community.getBuildingList();

                    List<BuildingBean> listBuilding = new ArrayList<>();
                    if (listBuildingItem != null && listBuildingItem.size() > 0) {
                        for (BuildingBean building : listBuildingItem) {
                            // 资质审核中 或 服务中
                            if ((!isServicing) && (building.getStatus() == EnumUtil.BuildingStatusEnum.TO_AUDIT.status)) {
                                listBuilding.add(building);
                            } else if (isServicing && building.getStatus() == EnumUtil.BuildingStatusEnum.PASSED.status) {
                                listBuilding.add(building);
                            }
                        }
                    }
                    // 过滤掉空的小区范围
                    if (listBuilding.size() > 0) {
                        CommunityBean item = new CommunityBean();
                        item.setCommunityName(community.getCommunityName());
                        item.setCommunityCode(community.getCommunityCode());
                        item.setBuildingList(listBuilding);
                        listCommunity.add(item);
                    }
                }
            }

            // 过滤掉空的能力范围
            if (listCommunity.size() > 0) {
                SysAbilityBean item = new SysAbilityBean();
                item.setAbilityName(ability.getAbilityName());
                item.setAbilityCode(ability.getAbilityCode());
                item.setCommunityList(listCommunity);
                data.add(item);
            }
        }

        return data;
    }


    /**
     * 拆分
     */
    public static List<Post> toPosts(List<MyJobPostBean> listMyJobPost) {
        // Turns each range of every job post into its own Post, in input order; two posts with
        // three and two ranges give five Posts. Null input gives an empty list.
        if (null == listMyJobPost) {
            return new ArrayList<>();
        }

        List<Post> data = new ArrayList<>();
        for (MyJobPostBean itemPost : listMyJobPost) {
            for (PostRange range : itemPost.getPostRange()) {
                Post post = new Post();
                // For post type 3 the range name and code come from the first govern range; with
                // no govern ranges a fixed code and name are used instead. Other types leave range
                // name and code unset.
                if (3 == range.getPostType()) {
                    if (range.getGovernRanges().size() > 0) {
                        post.setRangeName(range.getGovernRanges().get(0).getName());
                        post.setRangeCode(range.getGovernRanges().get(0).getCode());
                    } else {
                        post.setRangeCode("R000001");
                        post.setRangeName("示例服务集团");
                    }
                } else {
                    range.getPostType().intValue();
                }

                // The full govern range list, id, name and type are copied for every type.
                post.setRegionBeanList(range.getGovernRanges());
                post.setId(range.getId());
                post.setName(range.getName());
                post.setType(range.getPostType());
                data.add(post);
            }
        }

        return data;
    }

}
