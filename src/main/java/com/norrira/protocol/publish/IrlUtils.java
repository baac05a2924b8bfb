/*
 * Decides whether a certificate is revoked. It reads the certificate's CRL distribution point,
 * downloads the IRL from LDAP through UIDDownload, checks the IRL's SM2-with-SM3 signature against
 * the issuer certificate pkm, and scans the revoked entries for the certificate's serial number.
 * If the IRL is a delta list, the base IRL it names is downloaded, verified and scanned as well.
 * The result is a status code: 0 not revoked, 1 IRL unavailable or invalid, 2 revoked. main and
 * loadCert run the check on two certificate files.
 */
package com.norrira.protocol.publish;

import com.norrira.identification.iki.IKIObjectIdentifiers;
import com.norrira.identification.iki.IKIProvider;
import com.norrira.identification.utils.CertTools;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigInteger;
import java.security.Security;
import java.security.Signature;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.x509.CRLNumber;
import org.bouncycastle.asn1.x509.Certificate;
import org.bouncycastle.asn1.x509.CertificateList;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.Extensions;
import org.bouncycastle.asn1.x509.TBSCertList;
import org.bouncycastle.cert.X509CRLHolder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IrlUtils {
	private static final Logger logger = LoggerFactory.getLogger(IrlUtils.class);
	/**
	 * These codes are the only values checkCertStatusByIrl returns.
	 */
	static int CERT_CHECK_CODE_SUCCESS = 0;
	static int CERT_CHECK_CODE_IRL_INVALID = 1; // IRL没有或者验证签名不通过
	static int CERT_CHECK_CODE_REVOKED = 2;

	/**
	 * 
	 * 使用证书验证证书是否吊销，如果返回结果是0，说明证书未吊销 1，IRL验签报错，或者CRLDP服务打不开 2，证书已经吊销
	 */
	public static int checkCertStatusByIrl(Certificate cert, Certificate pkm) {

		int ret = CERT_CHECK_CODE_SUCCESS;


		// Registers the IKI provider once per JVM; the check by name keeps repeated calls from
		// adding it again.
		if (Security.getProvider("IKI") == null) {
			IKIProvider provider = new IKIProvider();
			Security.addProvider(provider);
		}

		byte[] irlBytes = null;
		IUIDDownload download = new UIDDownload();

		try {

			String irlpoint = getCRLPoint(cert);
			IRLDownloadBean irlBean;

			irlBean = download.downloadIRLBeanByLdapUrl(irlpoint);

			// Two distinct cases. Error 0 with no bytes means the LDAP entry exists but holds no
			// list, so the certificate counts as not revoked (0). Any nonzero error gives 1.
			if (irlBean.getError() != 0 || null == irlBean.getIrl()) {
				if (irlBean.getError() == 0 && null == irlBean.getIrl()) {
					return ret;
				} else {
					ret = CERT_CHECK_CODE_IRL_INVALID;
					return ret;
				}
			}

			irlBytes = irlBean.getIrl();
			
			X509CRLHolder crlHolder = new X509CRLHolder(irlBytes);
			CertificateList crl = crlHolder.toASN1Structure();

			// Only the TBSCertList encoding is checked against the signature bits, so the issuer's
			// key in pkm must be the one that signed the IRL.
			boolean verified = identitySignVerify(crl.getTBSCertList().getEncoded(), crl.getSignature().getOctets(), pkm);

			if (!verified) {
				ret = CERT_CHECK_CODE_IRL_INVALID;
				return ret;
			}

			TBSCertList.CRLEntry[] revokedEntries = crl.getRevokedCertificates();

			for (TBSCertList.CRLEntry crlEntry : revokedEntries) {
				// Serials are compared as decimal strings, for example 1234 matches only an entry
				// whose userCertificate value is also 1234.
				if (cert.getSerialNumber().toString().equals(crlEntry.getUserCertificate().getValue().toString())) {// 判断证书是否吊销
					ret = CERT_CHECK_CODE_REVOKED;
					return ret;
				}
			}

			Extension deltaCRL = crlHolder.getExtension(Extension.deltaCRLIndicator);

			if (null != deltaCRL) {
				// The extension value holds the CRL number of the base list. For a base number of
				// 5, the string "5" is passed to the download below.
				BigInteger baseCRLNumber = CRLNumber.getInstance(deltaCRL.getExtnValue().getOctets()).getCRLNumber();

				byte[] fullirl = download.downloadIRLByLdapUrlAndIRLNO(irlpoint, baseCRLNumber.toString());

				X509CRLHolder fullCrlHolder = new X509CRLHolder(fullirl);
				CertificateList fullCrl = fullCrlHolder.toASN1Structure();

				boolean fullVerified = identitySignVerify(fullCrl.getTBSCertList().getEncoded(), fullCrl.getSignature().getOctets(),
						pkm);

				if (!fullVerified) {
					ret = CERT_CHECK_CODE_IRL_INVALID;
					return ret;
				}

				TBSCertList.CRLEntry[] fullRevokedEntries = fullCrl.getRevokedCertificates();

				// No early return here, but once ret is set to 2 nothing resets it, so the outcome
				// matches returning on the first match.
				for (TBSCertList.CRLEntry crlEntry : fullRevokedEntries) {
					if (cert.getSerialNumber().toString().equals(crlEntry.getUserCertificate().getValue().toString())) {
						ret = CERT_CHECK_CODE_REVOKED;
					}
				}
				return ret;
			} else {
				return ret;
			}

		} catch (IOException e) {
			// A download or parse IOException anywhere in the path maps to 1, the same code as a
			// failed signature.
			logger.error(e.getMessage(), e);
			ret = CERT_CHECK_CODE_IRL_INVALID;
		}
		return ret;
	}

	/**
	 * Builds the verifying public key from pkm's SubjectPublicKeyInfo together with the CN of
	 * pkm's subject. Any exception, such as an unknown algorithm or a malformed key, yields false
	 * rather than propagating.
	 */
	public static boolean identitySignVerify(byte[] source, byte[] signValue, Certificate pkm) {

		try {
			Signature sig = Signature.getInstance(IKIObjectIdentifiers.sm2_with_sm3.getId(), "BC");
			sig.initVerify(IKIProvider.getPublicKey(
					pkm.getTBSCertificate().getSubjectPublicKeyInfo(),
					CertTools.getPartFromDN(pkm.getSubject().toString(), "CN")));

			sig.update(source);

			if (sig.verify(signValue)) {
				return true;
			} else {
				return false;
			}

		} catch (Exception e) {
			return false;
		}

	}

	/**
	 * Returns the last distribution point name in the cRLDistributionPoints extension, or null
	 * when the certificate has no extensions, no such extension, or parsing throws.
	 */
	public static String getCRLPoint(Certificate cert) {
		String ret = null;
		Extensions extensions = cert.getTBSCertificate().getExtensions();
		Extension ext = extensions == null ? null : extensions.getExtension(Extension.cRLDistributionPoints);
		if (null != ext) {
			try {
				ASN1InputStream dIn = new ASN1InputStream(ext.getExtnValue().getOctetStream());

				ASN1Sequence seq = (ASN1Sequence) dIn.readObject();
				int dpCount = seq.size();
				for (int i = 0; i < dpCount; i++) {
					ASN1Sequence point1 = (ASN1Sequence) seq.getObjectAt(i);
					ASN1Object objectAt = (ASN1Object) point1.getObjectAt(0);
					// Peels nested tagged wrappers off the first element of each DistributionPoint
					// until an untagged or empty object is reached.
					while (objectAt instanceof DERTaggedObject && !((DERTaggedObject) objectAt).isEmpty()) {
						if (objectAt instanceof DERTaggedObject) {
							objectAt = ((DERTaggedObject) objectAt).getObject();
						}
					}
					DEROctetString os = (DEROctetString) objectAt.toASN1Primitive();
					// The octets become a String using the platform default charset.
					ret = new String(os.getOctets());
				}
				dIn.close();

			} catch (Exception e) {
				System.out.println("crl分布点处理出错了!");
			}
		}
		return ret;

	}

	public static void main(String[] args) {

		Certificate pkm = loadCert(args.length > 1 ? args[0] : "C:\\Users\\user\\Desktop\\cert\\pkm.cer");
		Certificate cert = loadCert(args.length > 1 ? args[1] : "C:\\Users\\user\\Desktop\\cert\\hgtret3259758923789.cer");

		int ret = checkCertStatusByIrl(cert, pkm);
		System.out.println(ret);

	}

	/**
	 * Returns null when the file is missing or cannot be opened. On success it also stores the
	 * certificate's signature algorithm and value in SignatureBean's static setters, so later
	 * users of SignatureBean see the last loaded certificate.
	 */
	private static Certificate loadCert(String path) {
		Certificate certificate = null;
		File certFile = new File(path);
		if (certFile.exists()) {
			try {
				FileInputStream input = new FileInputStream(certFile);

				certificate = Utils.inputStream2Certificate(input);
				if (certificate != null) {
					System.out.println("load cer success!!");
					SignatureBean.setAlgorithm(certificate.getSignatureAlgorithm());
					SignatureBean.setValue(certificate.getSignature());
				}

			} catch (FileNotFoundException e) {
				logger.error(e.getMessage(), e);
			}
		} else {
			System.out.printf("cert file not exists");
		}

		return certificate;
	}
}
