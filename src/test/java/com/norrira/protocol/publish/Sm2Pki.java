/*
 * Creates SM2 test material through BouncyCastle. keyPair gives an EC key pair on the sm2p256v1
 * curve, and signer turns a private key into an SM3withSM2 ContentSigner. certificate and crl both
 * sign with that signer and name "CN=test ca" as issuer, whatever key signs. The static block must
 * run before any of them, since each looks the provider up by the name "BC".
 */
package com.norrira.protocol.publish;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Security;
import java.security.spec.ECGenParameterSpec;
import java.util.Date;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.CRLDistPoint;
import org.bouncycastle.asn1.x509.CRLNumber;
import org.bouncycastle.asn1.x509.CRLReason;
import org.bouncycastle.asn1.x509.Certificate;
import org.bouncycastle.asn1.x509.CertificateList;
import org.bouncycastle.asn1.x509.DistributionPoint;
import org.bouncycastle.asn1.x509.DistributionPointName;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.cert.X509v2CRLBuilder;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

/** SM2 keys, certificates and CRLs made for the tests with BouncyCastle. */
public final class Sm2Pki {
	static {
		// Adds the provider only when none named "BC" is registered, so an existing registration
		// is kept rather than duplicated.
		if (Security.getProvider("BC") == null) {
			Security.addProvider(new BouncyCastleProvider());
		}
	}

	private Sm2Pki() {
	}

	public static KeyPair keyPair() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("EC", "BC");
		generator.initialize(new ECGenParameterSpec("sm2p256v1"));
		return generator.generateKeyPair();
	}

	public static ContentSigner signer(PrivateKey key) throws Exception {
		return new JcaContentSignerBuilder("SM3withSM2").setProvider("BC").build(key);
	}

	/** A certificate of subject signed by issuerKey; crlUrl, when given, is its CRL distribution point. */
	public static Certificate certificate(String subject, PublicKey key, PrivateKey issuerKey, long serial,
			String crlUrl) throws Exception {
		Date now = new Date();
		// Validity runs from now to one hour later (3600 * 1000 ms), and the serial and subject
		// come straight from the arguments.
		JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(new X500Name("CN=test ca"),
				BigInteger.valueOf(serial), now, new Date(now.getTime() + 3600 * 1000L), new X500Name(subject), key);
		if (crlUrl != null) {
			GeneralNames names = new GeneralNames(new GeneralName(GeneralName.uniformResourceIdentifier, crlUrl));
			// The URL becomes one URI name in one distribution point with no reasons or CRL
			// issuer, inside a non-critical extension.
			builder.addExtension(Extension.cRLDistributionPoints, false, new CRLDistPoint(
					new DistributionPoint[] { new DistributionPoint(new DistributionPointName(names), null, null) }));
		}
		return builder.build(signer(issuerKey)).toASN1Structure();
	}

	/** A CRL signed by key revoking the serials; deltaOf, when given, marks it a delta of that CRL number. */
	public static CertificateList crl(PrivateKey key, Long deltaOf, long... revoked) throws Exception {
		// thisUpdate and every entry's revocation date are the current time, each entry has reason
		// keyCompromise, and no nextUpdate is set; with no serials the CRL has no entries.
		X509v2CRLBuilder builder = new X509v2CRLBuilder(new X500Name("CN=test ca"), new Date());
		for (long serial : revoked) {
			builder.addCRLEntry(BigInteger.valueOf(serial), new Date(), CRLReason.keyCompromise);
		}
		if (deltaOf != null) {
			builder.addExtension(Extension.deltaCRLIndicator, true, new CRLNumber(BigInteger.valueOf(deltaOf)));
		}
		return builder.build(signer(key)).toASN1Structure();
	}
}
