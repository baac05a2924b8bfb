/*
 * Round-trips the publishing ASN.1 types through encoding and getInstance and compares what comes
 * back with what went in. A certificate and a CRL built once in keys are shared by the tests. The
 * helpers build every other field from fixed values, so two separately built structures are equal.
 * A last test checks that SessionData.newSession rewrites its nonce and transaction id arrays.
 */
package com.norrira.protocol.publish.asn1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.norrira.protocol.basic.asn1.CertStatus;
import com.norrira.protocol.cmp.SessionData;
import com.norrira.protocol.publish.Sm2Pki;

import java.security.KeyPair;
import java.util.Arrays;
import java.util.Date;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1GeneralizedTime;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.BERSequence;
import org.bouncycastle.asn1.BERTaggedObject;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.cmp.PKIStatus;
import org.bouncycastle.asn1.ocsp.CertID;
import org.bouncycastle.asn1.oiw.OIWObjectIdentifiers;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.CRLReason;
import org.bouncycastle.asn1.x509.Certificate;
import org.bouncycastle.asn1.x509.CertificateList;
import org.bouncycastle.asn1.x509.Extension;
import org.junit.BeforeClass;
import org.junit.Test;

public class Asn1RoundTripTest {
	private static final AlgorithmIdentifier SHA1 = new AlgorithmIdentifier(OIWObjectIdentifiers.idSHA1,
			DERNull.INSTANCE);
	private static Certificate cert;
	private static CertificateList crl;

	@BeforeClass
	public static void keys() throws Exception {
		// One key pair both issues and owns the certificate, and its serial 3 is also the serial
		// the CRL revokes.
		KeyPair ca = Sm2Pki.keyPair();
		cert = Sm2Pki.certificate("CN=user", ca.getPublic(), ca.getPrivate(), 3, null);
		crl = Sm2Pki.crl(ca.getPrivate(), null, 3);
	}

	private static CertID certId() {
		// Fixed bytes and serial give an equal CertID on each call, which read-back values are
		// compared against.
		return new CertID(SHA1, new DEROctetString(new byte[] { 1 }), new DEROctetString(new byte[] { 2 }),
				new ASN1Integer(3));
	}

	private static ASN1GeneralizedTime time() {
		// A fixed instant instead of now, so times built at different moments still compare equal.
		return new ASN1GeneralizedTime(new Date(1000000000000L));
	}

	private static CertStatus certStatus(CRLReason reason) {
		// The same fixed time fills all three time fields and the status is 1; a null reason
		// builds the form without a reason code.
		return new CertStatus(certId(), time(), time(), new ASN1Integer(1), time(), reason);
	}

	private static MCRL mcrl(ASN1Integer delta) {
		// The third integer is what getCrlNumber reads back as 3; a null delta builds the form
		// without a delta CRL number.
		return new MCRL(new ASN1Integer(1), new ASN1Integer(2), new ASN1Integer(3), delta, crl);
	}

	private static TBSISSUE tbs(Certificate[] certs, CertStatus[] statuses, MCRL[] mcrls) {
		// Any of the three lists may be null, which builds the issue without that list.
		return new TBSISSUE(new ASN1Integer(4), new DEROctetString(new byte[] { 9 }), new ASN1Integer(1), time(),
				certs, statuses, mcrls);
	}

	@Test
	public void pkixIssueReadsBack() throws Exception {
		// Each of the three issues carries only one of the lists, so each optional list is encoded
		// and read back on its own.
		TBSISSUE[] issues = { tbs(new Certificate[] { cert }, null, null),
				tbs(null, new CertStatus[] { certStatus(null) }, null), tbs(null, null, new MCRL[] { mcrl(null) }) };
		for (TBSISSUE issue : issues) {
			// Encodes the signed wrapper and parses it back, so the equality checks below compare
			// a decoded copy, not the same object.
			PkixIssue read = PkixIssue.getInstance(new PkixIssue(issue, SHA1, new DERBitString(new byte[] { 7 }))
					.getEncoded());
			TBSISSUE info = read.getPkixIssueInfo();
			assertEquals(issue, info);
			assertEquals(new ASN1Integer(1), info.getVersion());
			assertEquals(issue.getTransNonce(), info.getTransNonce());
			assertEquals(SHA1, read.getSignatureAlgorithm());
			assertArrayEquals(new byte[] { 7 }, read.getSignatureValue().getBytes());
		}
		assertEquals(cert, PkixIssue.getInstance(new PkixIssue(issues[0], SHA1, new DERBitString(new byte[1]))
				.getEncoded()).getPkixIssueInfo().getCert()[0]);
		assertEquals(crl, TBSISSUE.getInstance(issues[2].getEncoded()).getmCRL()[0].getCertificateList());
	}

	@Test
	public void tbsIssueReadsIndefiniteLengthTaggedFields() throws Exception {
		ASN1EncodableVector v = new ASN1EncodableVector();
		v.add(new ASN1Integer(1));
		v.add(new ASN1Integer(4));
		v.add(time());
		// An explicit tag 0 over a BER sequence encodes with indefinite length, so getInstance
		// must accept BER-tagged fields as well as DER.
		v.add(new BERTaggedObject(true, 0, new BERSequence(cert)));
		assertEquals(cert, TBSISSUE.getInstance(new BERSequence(v).getEncoded()).getCert()[0]);
	}

	@Test
	public void pkixIssueResponseReadsBack() throws Exception {
		TBSISSUEResponse tbs = new TBSISSUEResponse(new DEROctetString(new byte[] { 5 }), new ASN1Integer(0));
		PkixIssueResponse read = PkixIssueResponse.getInstance(
				new PkixIssueResponse(tbs, SHA1, new DERBitString(new byte[] { 6 })).getEncoded());
		assertEquals(tbs.getTransNonce(), read.getPkixIssueResponseInfo().getTransNonce());
		assertEquals(tbs.getResponseStatus(), read.getPkixIssueResponseInfo().getResponseStatus());
		assertArrayEquals(new byte[] { 6 }, read.getSignatureValue().getBytes());
	}

	@Test
	public void certStatusReadsBackWithAndWithoutReason() throws Exception {
		// null checks the encoding without a reason code; superseded checks one with a reason that
		// must come back equal.
		for (CRLReason reason : new CRLReason[] { null, CRLReason.lookup(CRLReason.superseded) }) {
			CertStatus read = CertStatus.getInstance(certStatus(reason).getEncoded());
			assertEquals(certId(), read.getCertId());
			assertEquals(time(), read.getStatusTime());
			assertEquals(new ASN1Integer(1), read.getStatus());
			assertEquals(reason, read.getStatusReasonCode());
		}
	}

	@Test
	public void mcrlReadsBackWithAndWithoutDelta() throws Exception {
		for (ASN1Integer delta : new ASN1Integer[] { null, new ASN1Integer(8) }) {
			MCRL read = MCRL.getInstance(ASN1Primitive.fromByteArray(mcrl(delta).getEncoded()));
			assertEquals(new ASN1Integer(3), read.getCrlNumber());
			assertEquals(delta, read.getDeltaCRLNumber());
			assertEquals(crl, read.getCertificateList());
		}
	}

	@Test
	public void revAnnContentReadsBackWithAndWithoutDetails() throws Exception {
		Extension details = new Extension(Extension.reasonCode, false, new DEROctetString(new byte[] { 1 }));
		for (Extension extension : new Extension[] { null, details }) {
			RevAnnContent read = RevAnnContent.getInstance(ASN1Primitive.fromByteArray(
					new RevAnnContent(PKIStatus.revocationWarning, certId(), time(), time(), extension).getEncoded()));
			// PKIStatus.revocationWarning goes in as an object and is compared by its int value.
			assertEquals(PKIStatus.REVOCATION_WARNING, read.getStatus().getValue().intValue());
			assertEquals(certId(), read.getCertId());
			assertEquals(extension, read.getCrlDetails());
		}
	}

	@Test
	public void certStatusAndMcrlReadUnderExplicitTag() throws Exception {
		// Each structure is encoded under an explicit context tag and decoded, then read with the
		// tagged getInstance overload and explicit set to true.
		DERTaggedObject taggedStatus = (DERTaggedObject) ASN1Primitive.fromByteArray(
				new DERTaggedObject(true, 1, certStatus(null)).getEncoded());
		assertEquals(certId(), CertStatus.getInstance(taggedStatus, true).getCertId());
		DERTaggedObject taggedMcrl = (DERTaggedObject) ASN1Primitive.fromByteArray(
				new DERTaggedObject(true, 2, mcrl(null)).getEncoded());
		assertEquals(crl, MCRL.getInstance(taggedMcrl, true).getCertificateList());
	}

	@Test
	public void newSessionRefillsInPlace() {
		SessionData session = new SessionData("id", new Date(), new Date(), "pk", "template", false);
		// The test keeps the arrays returned before newSession and compares them with clones taken
		// then. It passes only when newSession writes new bytes into those same arrays rather than
		// handing out new ones.
		byte[] nonce = session.getNonce();
		byte[] transId = session.getTransId();
		byte[] oldNonce = nonce.clone();
		byte[] oldTransId = transId.clone();
		session.newSession();
		assertFalse(Arrays.equals(oldNonce, nonce));
		assertFalse(Arrays.equals(oldTransId, transId));
	}
}
