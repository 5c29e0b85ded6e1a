/*
 * Stand-in for the Yuntongxun IM SDK (com.yuntongxun.ecsdk), which no registry serves: a group's
 * description.
 */
package com.yuntongxun.ecsdk.im;

public class ECGroup {
    public enum Permission { NONE, NEED_AUTH, PRIVATE }

    private String groupId;
    private String name;
    private int groupType;
    private int count;
    private Permission permission = Permission.NONE;
    private String owner;

    public String getGroupId() { return groupId; }
    public void setGroupId(String groupId) { this.groupId = groupId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public void setGroupType(int groupType) { this.groupType = groupType; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public Permission getPermission() { return permission; }
    public void setPermission(Permission permission) { this.permission = permission; }
    public String getOwner() { return owner; }
    public void setOwner(String owner) { this.owner = owner; }
}
