/*
 * Reads single attribute values out of an X.500 distinguished name string by parsing it with the
 * JNDI LdapName parser.
 */
package com.norrira.identification.utils;

import java.util.List;

import javax.naming.InvalidNameException;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

/**
 * 证书相关工具
 */
public class CertTools {

	private CertTools() {
	}

	/**
	 * DN 中第一个该类型 RDN 的值(类型不区分大小写), 没有时返回null
	 */
	public static String getPartFromDN(String dn, String part) {
		if (dn == null || part == null) {
			return null;
		}
		try {
			List<Rdn> rdns = new LdapName(dn).getRdns();
			// LdapName keeps RDNs right to left, with index 0 being the last RDN in the string, so
			// walking down from the end finds the leftmost match first: for "CN=a,O=b,CN=c" and
			// "cn" it returns "a".
			for (int i = rdns.size() - 1; i >= 0; i--) {
				if (rdns.get(i).getType().equalsIgnoreCase(part)) {
					return rdns.get(i).getValue().toString();
				}
			}
		} catch (InvalidNameException e) {
			// A string that LdapName cannot parse gives null, the same as no match.
			return null;
		}
		return null;
	}
}
