/*
 * Holds a revocation announcement: a CMP PKIStatus, an OCSP CertID, the time the certificate will
 * be revoked, the time since it has been bad, and one optional Extension. It converts between
 * fields and a SEQUENCE of these values. Its encoder writes exactly the layout the parser reads,
 * adding crlDetails only when set.
 */
package com.norrira.protocol.publish.asn1;

import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1GeneralizedTime;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.cmp.PKIStatus;
import org.bouncycastle.asn1.ocsp.CertID;
import org.bouncycastle.asn1.x509.Extension;

/**
 * 吊销通告
 * 
 */
public class RevAnnContent extends ASN1Object {

	/** 状态 */
	private PKIStatus status;
	/** 证书标识 */
	private CertID certId;
	/** 将被吊销时间 */
	private ASN1GeneralizedTime willBeRevokedAt;
	/** 发生时间 */
	private ASN1GeneralizedTime badSinceDate;
	/** 附加信息 */
	private Extension crlDetails;
	
	/**
	 * Status, certificate identifier and both times are required, in this order. A fifth element
	 * is read as crlDetails, and elements after the fifth are ignored.
	 */
	private RevAnnContent(ASN1Sequence instance) {
		Enumeration en = instance.getObjects();
		this.status = PKIStatus.getInstance(en.nextElement());
		this.certId = CertID.getInstance(en.nextElement());
		this.willBeRevokedAt = ASN1GeneralizedTime.getInstance(en.nextElement());
		this.badSinceDate = ASN1GeneralizedTime.getInstance(en.nextElement());
		if (en.hasMoreElements()) {
			this.crlDetails = Extension.getInstance(en.nextElement());
		}
	}

	/**
	 * Returns an existing instance unchanged and null for null; other input must be a sequence for
	 * ASN1Sequence.getInstance.
	 */
	public static RevAnnContent getInstance(Object o) {
		if (o instanceof RevAnnContent) {
			return (RevAnnContent) o;
		}
		if (o != null) {
			return new RevAnnContent(ASN1Sequence.getInstance(o));
		}
		return null;
	}
	
	@Override
	public ASN1Primitive toASN1Primitive() {
		ASN1EncodableVector v = new ASN1EncodableVector();
		v.add(status);
		v.add(certId);
		v.add(willBeRevokedAt);
		v.add(badSinceDate);
		// Leaving out a null crlDetails yields a four-element sequence, which the parser reads
		// back with crlDetails null.
		if (crlDetails != null) {
			v.add(crlDetails);
		}
		return new DERSequence(v);
	}
	
	/**
	 * crlDetails may be null for an announcement without extra information; toASN1Primitive writes
	 * the other four unconditionally.
	 */
	public RevAnnContent(PKIStatus status, CertID certId, ASN1GeneralizedTime willBeRevokedAt,
			ASN1GeneralizedTime badSinceDate, Extension crlDetails) {
		this.status = status;
		this.certId = certId;
		this.willBeRevokedAt = willBeRevokedAt;
		this.badSinceDate = badSinceDate;
		this.crlDetails = crlDetails;
	}

	public PKIStatus getStatus() {
		return status;
	}

	public CertID getCertId() {
		return certId;
	}

	public ASN1GeneralizedTime getWillBeRevokedAt() {
		return willBeRevokedAt;
	}

	public ASN1GeneralizedTime getBadSinceDate() {
		return badSinceDate;
	}

	public Extension getCrlDetails() {
		return crlDetails;
	}
}
