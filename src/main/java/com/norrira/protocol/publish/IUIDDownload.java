/*
 * Declares the LDAP download operations for certificates, CA certificates and revocation lists.
 * Each kind can be fetched by DN or by full LDAP URL, either as a Bouncy Castle ASN.1 object, as
 * raw bytes, or wrapped in a bean that carries a status code. setLdapServerPort supplies the host
 * and port that the DN-based calls are declared against.
 */
package com.norrira.protocol.publish;

import java.io.IOException;

import org.bouncycastle.asn1.x509.Certificate;
import org.bouncycastle.asn1.x509.CertificateList;

/**
 * cert and crl download from ldap.
 *
 */
public interface IUIDDownload {

	/**
	 * set the ldap server host and port
	 * 
	 * @param host
	 * @param port
	 */
	void setLdapServerPort(String host, String port) throws NullPointerException;

	/**
	 * The ASN1 variants return parsed Bouncy Castle structures, while the byte[] variants below
	 * return the encoded form of the same kinds of entry.
	 */
	Certificate downloadUIDASN1(String dn) throws IOException, NullPointerException;

	Certificate downloadCAUIDASN1(String dn) throws IOException, NullPointerException;

	CertificateList downloadIRLASN1(String dn) throws IOException, NullPointerException;

	byte[] downloadUID(String dn) throws IOException, NullPointerException;

	byte[] downloadCAUID(String dn) throws IOException, NullPointerException;

	byte[] downloadIRL(String dn) throws IOException, NullPointerException;

	byte[] downloadUIDByLdapUrl(String ldapURL) throws IOException, NullPointerException;

	byte[] downloadCAUIDByLdapUrl(String ldapURL) throws IOException, NullPointerException;

	byte[] downloadIRLByLdapUrl(String ldapURL) throws IOException, NullPointerException;

	/**
	 * IrlUtils calls this with a certificate's CRL distribution point URL and the base CRL number,
	 * as a decimal string, taken from a delta IRL's deltaCRLIndicator.
	 */
	byte[] downloadIRLByLdapUrlAndIRLNO(String ldapURL, String irlNo) throws IOException, NullPointerException;

	
	/**
	 * IrlUtils treats error 0 with a null irl as "no revocation data" and any other nonzero error
	 * as an unusable IRL.
	 */
	IRLDownloadBean downloadIRLBeanByLdapUrl(String ldapURL) throws IOException, NullPointerException;

	/**
	 * judge the Ldap is running
	 * 
	 * @return
	 */
	boolean isLdapRunning();

	byte[] downloadCTIDRL(String dn) throws IOException;
	Object downloadCTIDRLObj(String dn) throws IOException;

	CTIDRLDownloadBean downloadCTIDRLByLdapUrlAndNO(String ldapURL, String no) throws IOException; 	
	
}
