/*
 * Downloads certificates, CA certificates and revocation lists from LDAP, either by DN against a
 * shared server address or by a full LDAP URL that names its own server. The DN methods first
 * check that the shared LdapServerAddress reports a server port, which is the state
 * setLdapServerPort writes, and throw NullPointerException if it does not; the URL methods skip
 * that check. Both paths turn the string into an LdapBean with Utils.getLdapBean, gate it on
 * judgeLdapUrlOk and hand it to LdapQuery. Byte variants encode the ASN.1 result with getEncoded
 * and pass null through when the lookup returns none.
 */
package com.norrira.protocol.publish;

import java.io.IOException;

import javax.naming.NamingException;
import javax.naming.directory.DirContext;

import org.bouncycastle.asn1.x509.Certificate;
import org.bouncycastle.asn1.x509.CertificateList;

public class UIDDownload implements IUIDDownload {

	@Override
	public void setLdapServerPort(String url, String port) throws NullPointerException {
		// Inputs that Utils.isEmpty rejects raise NullPointerException before the shared address
		// is touched, so a failed call keeps the earlier server and port.
		if (Utils.isEmpty(url) || Utils.isEmpty(port)) {
			throw new NullPointerException();
		}
		// The values go onto the object returned by LdapServerAddress.getLdapServerAddress, which
		// every DN download and isLdapRunning read again.
		LdapServerAddress ldap = LdapServerAddress.getLdapServerAddress();
		ldap.setServer(url);
		ldap.setProt(port);
	}

	@Override
	public boolean isLdapRunning() {
		// Reachability is tested by opening a directory context and closing it at once. A non-null
		// context counts as running even if close fails, because that exception is only printed.
		LdapServerAddress ldap = LdapServerAddress.getLdapServerAddress();
		// A failed connection returns false, but an unset port throws.
		if (ldap.getLdapServerPort() == null) {
			throw new NullPointerException("Ldap Server Port null");
		}
		DirContext context = LdapQuery.buildDirContext();
		if (context != null) {
			try {
				context.close();
			} catch (NamingException e) {
				e.printStackTrace();
			}
			return true;
		}
		return false;
	}

	@Override
	public Certificate downloadUIDASN1(String dn) {
		// Downloads by DN depend on the global server set through
		// setLdapServerPort, and fail before any lookup when it is not set.
		if (!isSetLdapServer()) {
			throw new NullPointerException("ldap server url is null");
		}
		// A DN that yields no bean or fails judgeLdapUrlOk returns null here, whereas the
		// ByLdapUrl methods throw for the same case.
		LdapBean ldapBean = Utils.getLdapBean(dn);
		if (ldapBean != null && ldapBean.judgeLdapUrlOk()) {
			return LdapQuery.certDownload(ldapBean);
		}
		return null;
	}

	@Override
	public Certificate downloadCAUIDASN1(String dn){
		if (!isSetLdapServer()) {
			throw new NullPointerException("ldap server url is null");
		}
		LdapBean ldapBean = Utils.getLdapBean(dn);
		if (ldapBean != null && ldapBean.judgeLdapUrlOk()) {
			// This uses the same gate as downloadUIDASN1; only the LdapQuery call differs.
			return LdapQuery.cACertDownload(ldapBean);
		}
		return null;
	}

	@Override
	public CertificateList downloadIRLASN1(String dn) {
		if (!isSetLdapServer()) {
			throw new NullPointerException("ldap server url is null");
		}
		LdapBean ldapBean = Utils.getLdapBean(dn);
		if (ldapBean != null && ldapBean.judgeLdapUrlOk()) {
			return LdapQuery.CRLDownload(ldapBean);
		}
		return null;
	}

	@Override
	public byte[] downloadUID(String dn) throws IOException {
		if (!isSetLdapServer()) {
			throw new NullPointerException("ldap server url is null");
		}
		// The lookup is delegated to downloadUIDASN1, which repeats the server check. Only
		// encoding is added here, and an IOException from getEncoded reaches the caller.
		Certificate cert = downloadUIDASN1(dn);
		if (cert != null) {
			return cert.getEncoded();
		}
		return null;
	}

	@Override
	public byte[] downloadCAUID(String dn) throws IOException {
		if (!isSetLdapServer()) {
			throw new NullPointerException("ldap server url is null");
		}
		Certificate cert = downloadCAUIDASN1(dn);
		if (cert != null) {
			return cert.getEncoded();
		}
		return null;
	}

	@Override
	public byte[] downloadIRL(String dn) throws IOException {
		if (!isSetLdapServer()) {
			throw new NullPointerException("ldap server url is null");
		}
		CertificateList crl = downloadIRLASN1(dn);
		if (crl != null) {
			return crl.getEncoded();
		}
		return null;
	}

	@Override
	public byte[] downloadUIDByLdapUrl(String ldapUrl) throws IOException {
		// The URL carries its own server, so the shared address is neither checked nor used; the
		// bean's server URL is passed to LdapQuery explicitly.
		LdapBean ldapBean = Utils.getLdapBean(ldapUrl);
		// A bad URL throws instead of returning null, so a null result from this method can only
		// come from LdapQuery.
		if (ldapBean == null || !ldapBean.judgeLdapUrlOk()) {
			throw new NullPointerException("ldapUrl error");
		}
		Certificate cert = LdapQuery.certDownload(ldapBean.getServerUrl(), ldapBean);
		if (cert != null) {
			return cert.getEncoded();
		}
		return null;
	}

	@Override
	public byte[] downloadCAUIDByLdapUrl(String ldapUrl) throws IOException {
		LdapBean ldapBean = Utils.getLdapBean(ldapUrl);
		if (ldapBean == null || !ldapBean.judgeLdapUrlOk()) {
			throw new NullPointerException("ldapUrl error");
		}
		Certificate cert = LdapQuery.cACertDownload(ldapBean.getServerUrl(), ldapBean);
		if (cert != null) {
			return cert.getEncoded();
		}
		return null;
	}

	@Override
	public byte[] downloadIRLByLdapUrl(String ldapUrl) throws IOException {
		LdapBean ldapBean = Utils.getLdapBean(ldapUrl);
		if (ldapBean == null || !ldapBean.judgeLdapUrlOk()) {
			throw new NullPointerException("ldapUrl error");
		}
		CertificateList crl = LdapQuery.CRLDownload(ldapBean.getServerUrl(), ldapBean);
		if (crl != null) {
			return crl.getEncoded();
		}
		return null;
	}

	@Override
	public byte[] downloadIRLByLdapUrlAndIRLNO(String ldapUrl, String irlNO) throws IOException, NullPointerException {
		if (Utils.isEmpty(ldapUrl) || Utils.isEmpty(irlNO)) {
			throw new NullPointerException("ldapUrl or irlNO null");
		}
		LdapBean ldapBean = Utils.getLdapBean(ldapUrl);
		if (ldapBean == null || !ldapBean.judgeLdapUrlOk()) {
			throw new NullPointerException("ldapUrl error");
		}
		// The return value is ignored, so irlNO takes effect only through changes buildIRLBean
		// makes to the bean, and those happen before the query.
		ldapBean.buildIRLBean(irlNO);
		CertificateList crl = LdapQuery.CRLDownload(ldapBean.getServerUrl(), ldapBean);
		if (crl != null) {
			return crl.getEncoded();
		}
		return null;
	}

	@Override
	public IRLDownloadBean downloadIRLBeanByLdapUrl(String ldapUrl) throws IOException, NullPointerException {
		LdapBean ldapBean = Utils.getLdapBean(ldapUrl);
		if (ldapBean == null || !ldapBean.judgeLdapUrlOk()) {
			throw new NullPointerException("ldapUrl error");
		}
		// LdapQuery's bean is returned directly, with no encoding and no null handling here.
		return LdapQuery.CRLDownloadBean(ldapBean.getServerUrl(), ldapBean);
	}

	/**
	 * 检查是否设置ldap全局服务器地址
	 *
	 * @return true 已设置，false 未设置
	 */
	private boolean isSetLdapServer() {
		LdapServerAddress ldap = LdapServerAddress.getLdapServerAddress();
		return ldap.getLdapServerPort() != null;
	}

	@Override
	public byte[] downloadCTIDRL(String dn) throws IOException, NullPointerException {
		if (!isSetLdapServer()) {
			throw new NullPointerException("ldap server url is null");
		}
		LdapBean ldapBean = Utils.getLdapBean(dn);
		Object obj = LdapQuery.ctidrlDownload(ldapBean);
		if (obj != null) {
			// The lookup result is an untyped Object, so Utils.ObjectToByte converts it instead of
			// getEncoded.
			return Utils.ObjectToByte(obj);
		}
		return null;
	}

	@Override
	public CTIDRLDownloadBean downloadCTIDRLByLdapUrlAndNO(String ldapUrl, String irlNO)
			throws IOException, NullPointerException {
		if (Utils.isEmpty(ldapUrl) || Utils.isEmpty(irlNO)) {
			throw new NullPointerException("ldapUrl or irlNO null");
		}
		LdapBean ldapBean = Utils.getLdapBean(ldapUrl);
		if (ldapBean == null || !ldapBean.judgeLdapUrlOk()) {
			throw new NullPointerException("ldapUrl error");
		}
		// As in downloadIRLByLdapUrlAndIRLNO, irlNO reaches the query only through this in-place
		// call on the bean.
		ldapBean.buildIRLBean(irlNO);
		return LdapQuery.ctidrlDownloadBean(ldapBean.getServerUrl(), ldapBean);
	}

	@Override
	public Object downloadCTIDRLObj(String dn) throws IOException, NullPointerException {
		if (!isSetLdapServer()) {
			throw new NullPointerException("ldap server url is null");
		}
		LdapBean ldapBean = Utils.getLdapBean(dn);
		// This is the same lookup as downloadCTIDRL, but the untyped result is returned without
		// conversion to bytes.
		return LdapQuery.ctidrlDownload(ldapBean);
	}
}
