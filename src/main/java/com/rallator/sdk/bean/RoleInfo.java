/*
 * Role record for the platform: InterTool.setRoleInfo copies every field into its upload map,
 * sending eventName under the key _id. All fields are strings and stay null unless set, and
 * toString gives one line for the logs.
 */
package com.rallator.sdk.bean;

/**
 * The game role as the platform names it; eventName is createRole, enterServer or levelUp.
 */
public class RoleInfo {
	public String eventName;
	public String roleId;
	public String roleName;
	public String roleLevel;
	public String zoneId;
	public String zoneName;
	public String balance;
	public String vip;
	public String partyName;
	public String createTime;
	public String levelTime;

	@Override
	public String toString() {
		return "RoleInfo{eventName=" + eventName + ", roleId=" + roleId + ", roleName=" + roleName
				+ ", roleLevel=" + roleLevel + ", zoneId=" + zoneId + ", zoneName=" + zoneName
				+ ", balance=" + balance + ", vip=" + vip + ", partyName=" + partyName
				+ ", createTime=" + createTime + ", levelTime=" + levelTime + "}";
	}
}
