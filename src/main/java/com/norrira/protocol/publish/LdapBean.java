/*
 * Describes one LDAP lookup. dn is the search base, and the first of dnItems is the filter that
 * LdapQuery passes to its subtree search.
 */
package com.norrira.protocol.publish;

public class LdapBean {

	private String serverUrl;

	private String dn;

	private String[] dnItems;

	public String getDn() {
		return dn;
	}

	public void setDn(String dn) {
		this.dn = dn;
	}

	public String getServerUrl() {
		return serverUrl;
	}

	public void setServerUrl(String serverUrl) {
		this.serverUrl = serverUrl;
	}

	public void setDnItems(String[] dnItems) {
		this.dnItems = dnItems;
	}

	/**
	 * Returns null when dnItems is unset or empty, in which case LdapQuery's search receives a
	 * null filter.
	 */
	public String getRdn() {
		if (dnItems != null && dnItems.length > 0) {
			return dnItems[0];
		}

		return null;
	}

	/**
	 * Returns true exactly when dnItems holds at least one element.
	 */
	public boolean judgeLdapUrlOk() {
		if (dnItems == null || dnItems.length == 0) {
			return false;
		}
		return true;
	}

	// 构造irl的LdapBean

	public void buildIRLBean(String irlNO) {
		// For example, dn "ou=crl,o=x" with irlNO "7" becomes dn "cn=7,ou=crl,o=x" and filter
		// "cn=7". Each call prefixes again, so it must be made only once per bean.
		this.dn = "cn=" + irlNO + "," + dn;
		dnItems = new String[1];
		this.dnItems[0] = "cn=" + irlNO;
	}
}
