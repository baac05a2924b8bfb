/*
 * Process-wide default LDAP address, created lazily under a class lock. Host and port are set
 * separately and combined into a URL only when both are non-empty.
 */
package com.norrira.protocol.publish;

public class LdapServerAddress {
	private static LdapServerAddress address;

	public static LdapServerAddress getLdapServerAddress() {
		synchronized (LdapServerAddress.class) {
			if (address == null) {
				address = new LdapServerAddress();
			}
		}

		return address;
	}

	private LdapServerAddress() {

	}

	private String server;
	private String prot;

	public void setProt(String prot) {
		this.prot = prot;
	}

	public void setServer(String server) {
		this.server = server;
	}

	public String getServer() {
		return server;
	}

	public String getProt() {
		return prot;
	}

	public String getLdapServerPort() {
		if (!Utils.isEmpty(server) && !Utils.isEmpty(prot)) {
			return "ldap://" + server + ":" + prot;
		}

		return null;
	}
}
