package com.norrira.protocol.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.norrira.protocol.basic.asn1.CertStatus;
import com.norrira.protocol.publish.asn1.PkixIssue;
import com.norrira.protocol.publish.asn1.PkixIssueResponse;
import com.norrira.protocol.publish.asn1.TBSISSUEResponse;

import java.io.File;
import java.net.ServerSocket;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Date;

import org.bouncycastle.asn1.ASN1GeneralizedTime;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.ocsp.CertID;
import org.bouncycastle.asn1.oiw.OIWObjectIdentifiers;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.CRLReason;
import org.bouncycastle.asn1.x509.Certificate;
import org.bouncycastle.asn1.x509.CertificateList;
import org.bouncycastle.operator.ContentSigner;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.PublishServer;

/**
 * Publishes certificates, CA certificates with and without a CRL, CRLs and certificate statuses
 * through PublishBuilder to a local PublishServer on a free port. Each must be accepted with
 * status 0 from both publish() and publish(url). Other tests cover building a signed PkixIssue
 * without a URL, checking the server's signed answer with a PublishContentVerifier, an answer
 * carrying another nonce, a port with nothing listening, and builds that lack a URL or content.
 * The CA key pair signs the issues, the user certificate, and the CRL that lists serial 7.
 */
public class PublishTest {
	private static PublishServer server;
	private static String url;
	private static KeyPair caKeys;
	private static Certificate cert;
	private static CertificateList crl;

	@BeforeClass
	public static void start() throws Exception {
		server = new PublishServer(0, File.createTempFile("publish", ".cer"));
		url = "http://127.0.0.1:" + server.getPort() + "/publish";
		caKeys = Sm2Pki.keyPair();
		cert = Sm2Pki.certificate("CN=user", Sm2Pki.keyPair().getPublic(), caKeys.getPrivate(), 7, null);
		crl = Sm2Pki.crl(caKeys.getPrivate(), null, 7);
	}

	@AfterClass
	public static void stop() {
		server.stop();
	}

	private static ContentSigner signer() throws Exception {
		return Sm2Pki.signer(caKeys.getPrivate());
	}

	/** Sends the built issue with publish() and with publish(url), which must answer alike. */
	private static int publishBoth(PublishBuilder builder) throws Exception {
		// One issue object is built once and then sent twice.
		IPublish publish = builder.build(signer());
		int status = publish.publish();
		assertEquals(status, publish.publish(url));
		return status;
	}

	private static CertStatus certStatus(CRLReason reason) {
		// A CertID with a SHA-1 algorithm identifier, 20 zero bytes for both hashes (the SHA-1
		// length) and serial 7; the same time value fills all three time fields.
		CertID id = new CertID(new AlgorithmIdentifier(OIWObjectIdentifiers.idSHA1, DERNull.INSTANCE),
				new DEROctetString(new byte[20]), new DEROctetString(new byte[20]), new ASN1Integer(7));
		ASN1GeneralizedTime now = new ASN1GeneralizedTime(new Date());
		return new CertStatus(id, now, now, new ASN1Integer(1), now, reason);
	}

	/** A verifier checking SM3withSM2 with the key of the stand-in's certificate. */
	private static PublishContentVerifier verifier(final Certificate signCert) {
		return new PublishContentVerifier() {
			@Override
			public boolean verify(AlgorithmIdentifier sigAlgId, byte[] pkm, byte[] signData, byte[] signValues) {
				try {
					// The answer's algorithm OID is passed to BC as the signature name, and pkm is
					// read as an X.509 SubjectPublicKeyInfo; any exception counts as a failed
					// check.
					Signature sig = Signature.getInstance(sigAlgId.getAlgorithm().getId(), "BC");
					sig.initVerify(KeyFactory.getInstance("EC", "BC").generatePublic(new X509EncodedKeySpec(pkm)));
					sig.update(signData);
					return sig.verify(signValues);
				} catch (Exception e) {
					return false;
				}
			}

			@Override
			public Certificate getSignCert() {
				return signCert;
			}
		};
	}

	@Test
	public void publishesCertificates() throws Exception {
		// The same certificate given twice in one issue is accepted too.
		assertEquals(0, publishBoth(new PublishBuilder().setConnectionUrl(url).addCertificates(cert, cert)));
		assertEquals(0, publishBoth(new PublishBuilder().setConnectionUrl(url).addCertificate(cert.getEncoded())));
	}

	@Test
	public void publishesCACertificateWithAndWithoutCrl() throws Exception {
		assertEquals(0, publishBoth(new PublishBuilder().setConnectionUrl(url).addCACertificate(cert, crl)));
		// A null CRL is accepted for a CA certificate, both in object form and in encoded form.
		assertEquals(0, publishBoth(new PublishBuilder().setConnectionUrl(url).addCACertificate(cert, null)));
		assertEquals(0, publishBoth(new PublishBuilder().setConnectionUrl(url)
				.addCACertificate(cert.getEncoded(), crl.getEncoded())));
		assertEquals(0, publishBoth(new PublishBuilder().setConnectionUrl(url).addCACertificate(cert.getEncoded(), null)));
	}

	@Test
	public void publishesCrl() throws Exception {
		assertEquals(0, publishBoth(new PublishBuilder().setConnectionUrl(url).addCRL(crl)));
		assertEquals(0, publishBoth(new PublishBuilder().setConnectionUrl(url).addCRL(crl.getEncoded())));
	}

	@Test
	public void publishesCertStatus() throws Exception {
		assertEquals(0, publishBoth(new PublishBuilder().setConnectionUrl(url)
				.addCertStatus(certStatus(null), certStatus(CRLReason.lookup(CRLReason.keyCompromise)))));
		assertEquals(0, publishBoth(new PublishBuilder().setConnectionUrl(url)
				.addCertStatus(certStatus(null).getEncoded())));
	}

	@Test
	public void buildsSignedIssueWithoutUrl() throws Exception {
		// buildPkixIssue needs no URL. The issue, once read back, carries one certificate, and its
		// signature verifies with a certificate that holds the CA's public key.
		PkixIssue issue = new PublishBuilder().addCertificates(cert).buildPkixIssue(signer());
		PkixIssue read = PkixIssue.getInstance(issue.getEncoded());
		assertEquals(1, read.getPkixIssueInfo().getCert().length);
		Certificate caCert = Sm2Pki.certificate("CN=ca", caKeys.getPublic(), caKeys.getPrivate(), 1, null);
		assertTrue(new PublishContentVerifierBuilder(read).buildVerifier(verifier(caCert)));
	}

	@Test
	public void checksSignedAnswer() throws Exception {
		PublishBuilder builder = new PublishBuilder().setConnectionUrl(url).addCRL(crl);
		// An answer checked against the server's own certificate gives 0. After a verifier is
		// added whose certificate holds the CA key instead, publish gives 1.
		assertEquals(0, builder.addPublishContentVerifier(verifier(server.getCertificate())).build(signer()).publish());
		Certificate other = Sm2Pki.certificate("CN=other", caKeys.getPublic(), caKeys.getPrivate(), 2, null);
		assertEquals(1, builder.addPublishContentVerifier(verifier(other)).build(signer()).publish());
	}

	@Test
	public void answerWithOtherNonceFails() throws Exception {
		PkixIssue issue = new PublishBuilder().addCRL(crl).buildPkixIssue(signer());
		// The answer's nonce is the single byte 1 rather than the issue's nonce, and the check
		// without a verifier must give 1.
		TBSISSUEResponse tbs = new TBSISSUEResponse(new DEROctetString(new byte[] { 1 }), new ASN1Integer(0));
		PkixIssueResponse response = new PkixIssueResponse(tbs, signer().getAlgorithmIdentifier(),
				new DERBitString(new byte[] { 0 }));
		assertEquals(1, new PkixIssueResponseUtil().encodePkixIsseuResponse(issue,
				PkixIssueResponse.getInstance(response.getEncoded())));
	}

	@Test
	public void nothingListeningGivesFailure() throws Exception {
		int port;
		// The port is freed before use, so the POST cannot connect and PublishHttpRequest reports
		// 1.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		IPublish publish = new PublishBuilder().setConnectionUrl("http://127.0.0.1:" + port + "/publish")
				.addCertificates(cert).build(signer());
		assertEquals(1, publish.publish());
	}

	@Test
	public void buildWithoutUrlOrContentThrows() throws Exception {
		try {
			// build() without a connection URL throws NullPointerException with this message; with
			// a URL but no content it throws one carrying some message.
			new PublishBuilder().addCertificates(cert).build(signer());
			fail("no URL");
		} catch (NullPointerException e) {
			assertEquals("Connection URL is null", e.getMessage());
		}
		try {
			new PublishBuilder().setConnectionUrl(url).build(signer());
			fail("no content");
		} catch (NullPointerException e) {
			assertNotNull(e.getMessage());
		}
	}
}
