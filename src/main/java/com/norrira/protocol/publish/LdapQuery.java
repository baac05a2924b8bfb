/*
 * Performs read-only LDAP lookups through JNDI. Each public method opens its own DirContext to the
 * given server URL, or to the default from LdapServerAddress when none is given, then closes it.
 * The lookup searches the subtree under the bean's dn with its first RDN as filter and keeps the
 * first result holding the requested binary attribute. That value is returned raw, parsed as a
 * Certificate or CertificateList, or wrapped in a download bean. The bean variants first confirm
 * that the dn itself is a pkiCA entry, so a missing entry and an entry without a list give
 * different status codes.
 */
package com.norrira.protocol.publish;

import java.util.Hashtable;

import javax.naming.AuthenticationException;
import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import org.bouncycastle.asn1.x509.Certificate;
import org.bouncycastle.asn1.x509.CertificateList;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 此ldap应该是只读的
 * 
 *
 */

public class LdapQuery {

	private static final String CERT_ATTR = "userCertificate;binary";

	private static final String CA_CERT_ATTR = "cACertificate;binary";

	private static final String CRL_ATTR = "certificateRevocationList;binary";

	private static final String CONTEXT_FACTORY = "com.sun.jndi.ldap.LdapCtxFactory";

	private static final Logger logger = LoggerFactory.getLogger(LdapQuery.class);

	/**
	 * The Hashtable.put of PROVIDER_URL sits outside the try. If both the argument and the default
	 * address are null, Hashtable rejects the null value with a NullPointerException, which
	 * callers see as declared. Connection failures are logged and give null.
	 */
	private static DirContext buildDirContext(String ldapServer) throws NullPointerException {
		if (ldapServer == null) {
			ldapServer = LdapServerAddress.getLdapServerAddress().getLdapServerPort();
		}

		Hashtable<Object, Object> ht = new Hashtable<Object, Object>();

		ht.put(Context.INITIAL_CONTEXT_FACTORY, CONTEXT_FACTORY);
		ht.put(Context.PROVIDER_URL, ldapServer);

		DirContext dc = null;
		try {
			dc = new InitialDirContext(ht);

			return dc;
		} catch (AuthenticationException ex) {
			logger.error(ex.getMessage(), ex);
		} catch (Exception e) {

			logger.error(e.getMessage(), e);
		}

		return null;
	}

	/**
	 * 默认ldapserver,取自LdapServerAddress
	 * 
	 * @return
	 * @throws NullPointerException
	 */
	public static DirContext buildDirContext() throws NullPointerException {
		return buildDirContext(null);
	}

	/**
	 * Returns the first value of attr from the first matching entry that has it. It returns null
	 * when no entry has it or the search throws NamingException.
	 */
	private static Object getCertFromLdap(DirContext dc, LdapBean ldapBean, String attr) {

		Object obj = null;

		SearchControls ctrl = new SearchControls();
		ctrl.setSearchScope(SearchControls.SUBTREE_SCOPE);

		NamingEnumeration<SearchResult> enu;
		try {
			enu = dc.search(ldapBean.getDn(), ldapBean.getRdn(), ctrl);

			while (enu.hasMore()) {
				SearchResult sr = enu.next();
				Attributes a = sr.getAttributes();
				if (a != null) {
					Attribute attribute = a.get(attr);
					if (attribute != null) {
						obj = attribute.get();
						break;
					}

				}

			}
			enu.close();

		} catch (NamingException e) {
			logger.error(e.getMessage(), e);
		}

		return obj;
	}

	/**
	 * use default ldap server
	 * 
	 */

	public static Certificate certDownload(LdapBean ldapBean) {
		// A null result covers both an unreachable server and an entry with no userCertificate
		// attribute.
		Object object = null;
		Certificate cert = null;

		DirContext dc = buildDirContext();
		if (dc == null) {
			return null;
		}

		object = getCertFromLdap(dc, ldapBean, CERT_ATTR);

		closeDirContext(dc);

		if (object != null) {
			cert = Certificate.getInstance(object);
		}

		return cert;
	}

	public static Certificate cACertDownload(LdapBean ldapBean) {
		Object object = null;
		Certificate cert = null;

		DirContext dc = buildDirContext();
		if (dc == null) {
			return null;
		}

		object = getCertFromLdap(dc, ldapBean, CA_CERT_ATTR);

		closeDirContext(dc);

		if (object != null) {
			cert = Certificate.getInstance(object);
		}

		return cert;
	}

	public static CertificateList CRLDownload(LdapBean ldapBean) {

		Object object = null;
		CertificateList crl = null;

		// The context is closed before parsing, so a parse exception from getInstance cannot leave
		// it open.
		DirContext dc = buildDirContext();
		if (dc == null) {
			return null;
		}

		object = getCertFromLdap(dc, ldapBean, CRL_ATTR);

		closeDirContext(dc);

		if (object != null) {
			crl = CertificateList.getInstance(object);
		}

		return crl;
	}

	public static Certificate certDownload(String server, LdapBean ldapBean) {
		Object object = null;
		Certificate cert = null;

		DirContext dc = buildDirContext(server);
		if (dc == null) {
			return null;
		}
		object = getCertFromLdap(dc, ldapBean, CERT_ATTR);
		closeDirContext(dc);

		if (object != null) {
			cert = Certificate.getInstance(object);
		}

		return cert;
	}

	public static Certificate cACertDownload(String server, LdapBean ldapBean) {
		Object object = null;
		Certificate cert = null;

		DirContext dc = buildDirContext(server);
		if (dc == null) {
			return null;
		}
		object = getCertFromLdap(dc, ldapBean, CA_CERT_ATTR);
		closeDirContext(dc);

		if (object != null) {
			cert = Certificate.getInstance(object);
		}

		return cert;
	}

	public static CertificateList CRLDownload(String server, LdapBean ldapBean) {
		Object object = null;
		CertificateList crl = null;

		DirContext dc = buildDirContext(server);
		if (dc == null) {
			return null;
		}

		object = getCertFromLdap(dc, ldapBean, CRL_ATTR);

		closeDirContext(dc);

		if (object != null) {
			crl = CertificateList.getInstance(object);
		}

		return crl;
	}

	/**
	 * Error stays at IRLDownloadBean's initial 1 when the server cannot be reached or the dn is
	 * not a pkiCA entry.
	 */
	public static IRLDownloadBean CRLDownloadBean(String server, LdapBean ldapBean) {

		IRLDownloadBean bean = new IRLDownloadBean();

		DirContext dc = buildDirContext(server);
		if (dc == null) {
			return bean;
		}

		if (!irlExists(dc, ldapBean.getDn())) {
			closeDirContext(dc);
			return bean;
		}

		// 条目存在即视为成功,即使没有CRL属性
		bean.setError(0);

		// A missing CRL attribute leaves error 0 and irl null, which IrlUtils reads as not
		// revoked.
		Object object = getCertFromLdap(dc, ldapBean, CRL_ATTR);

		if (object != null) {
			bean.setIRLObject(object);
		}

		closeDirContext(dc);

		return bean;
	}

	/**
	 * Uses OBJECT_SCOPE so that only the entry named by irlDn is tested, not its children. A
	 * failed search leaves results null and yields false.
	 */
	private static boolean irlExists(DirContext dc, String irlDn) {
		String filter = "(objectclass=pkiCA)";

		SearchControls controls = new SearchControls();
		controls.setSearchScope(SearchControls.OBJECT_SCOPE);

		NamingEnumeration<SearchResult> results = null;

		try {
			results = dc.search(irlDn, filter, controls);
		} catch (NamingException e) {
			logger.error(e.getMessage(), e);
		}

		try {
			if (results == null) {
				return false;
			}
			if (!results.hasMore()) {
				return false;
			}
			results.close();

			return true;
		} catch (NamingException e) {
			logger.error(e.getMessage(), e);
		}

		return false;
	}

	private static void closeDirContext(DirContext dc) {
		if (dc == null) {
			return;
		}

		try {
			dc.close();
		} catch (NamingException e) {
			logger.error(e.getMessage(), e);
		}
	}

	/**
	 * Unlike CRLDownload, the attribute value is returned as fetched, without parsing into a
	 * CertificateList.
	 */
	public static Object ctidrlDownload(LdapBean ldapBean) {
		Object object = null;

		DirContext dc = buildDirContext();
		if (dc == null) {
			return null;
		}

		object = getCertFromLdap(dc, ldapBean, CRL_ATTR);

		closeDirContext(dc);

		return object;

	}

	/**
	 * Same existence check and status flow as CRLDownloadBean. A failed conversion inside
	 * setIRLObject changes the 0 set here into 3.
	 */
	public static CTIDRLDownloadBean ctidrlDownloadBean(String server, LdapBean ldapBean) {

		CTIDRLDownloadBean bean = new CTIDRLDownloadBean();

		DirContext dc = buildDirContext(server);
		if (dc == null) {
			return bean;
		}

		if (!irlExists(dc, ldapBean.getDn())) {
			closeDirContext(dc);
			return bean;
		}

		bean.setError(0);

		Object object = getCertFromLdap(dc, ldapBean, CRL_ATTR);

		if (object != null) {

			bean.setIRLObject(object);
		}

		closeDirContext(dc);

		return bean;
	}

}
