// Stand-in for the live-cloud SDK's session config: the identifiers the player, recorder and
// stats calls read, as set by the app.
package com.qihoo.livecloud.tools;

public class LiveCloudConfig {
	private String sid, uid, bid, cid, ver, os, net, mid, rid, uri, token, url, type;
	private int ibMode;

	public String getSid() { return sid; }
	public void setSid(String sid) { this.sid = sid; }
	public String getUid() { return uid; }
	public void setUid(String uid) { this.uid = uid; }
	public String getBid() { return bid; }
	public void setBid(String bid) { this.bid = bid; }
	public String getCid() { return cid; }
	public void setCid(String cid) { this.cid = cid; }
	public String getVer() { return ver; }
	public void setVer(String ver) { this.ver = ver; }
	public String getOs() { return os; }
	public void setOs(String os) { this.os = os; }
	public String getNet() { return net; }
	public void setNet(String net) { this.net = net; }
	public String getMid() { return mid; }
	public void setMid(String mid) { this.mid = mid; }
	public String getRid() { return rid; }
	public void setRid(String rid) { this.rid = rid; }
	public String getUri() { return uri; }
	public void setUri(String uri) { this.uri = uri; }
	public String getToken() { return token; }
	public void setToken(String token) { this.token = token; }
	public String getUrl() { return url; }
	public void setUrl(String url) { this.url = url; }
	public String getType() { return type; }
	public void setType(String type) { this.type = type; }
	public int getIbMode() { return ibMode; }

	@Override
	public String toString() {
		return "LiveCloudConfig[sid=" + sid + ", cid=" + cid + ", rid=" + rid + ", type=" + type + "]";
	}
}
