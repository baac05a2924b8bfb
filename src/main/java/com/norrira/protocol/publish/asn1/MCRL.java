/*
 * Maps a revocation list entry between Java fields and an ASN.1 SEQUENCE of three required
 * integers, an optional delta number and an embedded CertificateList. getInstance returns an
 * existing MCRL unchanged and null for null, and otherwise parses whatever
 * ASN1Sequence.getInstance accepts. toASN1Primitive writes the fields back in a fixed order.
 */
package com.norrira.protocol.publish.asn1;

import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.x509.CertificateList;

/**
 * 证书作废列表
 *
 */
public class MCRL extends ASN1Object {

	/** 省内序号 */
	private ASN1Integer stateOrProvinceNum;
	/** KRL分段号 */
	private ASN1Integer crlSegment;
	/** KRL序号 */
	private ASN1Integer crlNumber;
	/** 增量KRL序号 */
	private ASN1Integer deltaCRLNumber;
	/**
	 * This is the only non-integer member, so the parser tells it apart from the delta number by
	 * type alone.
	 */
	private CertificateList certificateList;

	/**
	 * The first three elements are required and read in order. After them, any integer becomes the
	 * delta number and any sequence becomes the certificate list, in either order. Other types
	 * are skipped, and a repeated type overwrites the earlier value.
	 */
	private MCRL(ASN1Sequence instance) {
		Enumeration em = instance.getObjects();
		// A sequence with fewer than three elements fails here in nextElement.
		this.stateOrProvinceNum = ASN1Integer.getInstance(em.nextElement());
		this.crlSegment = ASN1Integer.getInstance(em.nextElement());
		this.crlNumber = ASN1Integer.getInstance(em.nextElement());
		while (em.hasMoreElements()) {
			ASN1Object obj = (ASN1Object) em.nextElement();
			if (obj instanceof ASN1Integer) {
				this.deltaCRLNumber = ASN1Integer.getInstance(obj);
			} else if (obj instanceof ASN1Sequence) {
				this.certificateList = CertificateList.getInstance(obj);
			}
		}
	}

	public static MCRL getInstance(Object o) {
		if (o instanceof MCRL) {
			return (MCRL) o;
		}
		if (o != null) {
			return new MCRL(ASN1Sequence.getInstance(o));
		}
		return null;
	}
	
	public ASN1Integer getStateOrProvinceNum() {
		return stateOrProvinceNum;
	}

	public ASN1Integer getCrlSegment() {
		return crlSegment;
	}

	public ASN1Integer getCrlNumber() {
		return crlNumber;
	}

	public ASN1Integer getDeltaCRLNumber() {
		return deltaCRLNumber;
	}

	public CertificateList getCertificateList() {
		return certificateList;
	}
	
	/**
	 * With explicit true the sequence sits inside the tag; with false the tag replaces the
	 * SEQUENCE tag, as usual for Bouncy Castle tagged lookups.
	 */
	public static MCRL getInstance(DERTaggedObject tagged, boolean explicit) {
		return getInstance(ASN1Sequence.getInstance(tagged, explicit));
	}

	public MCRL(ASN1Integer stateOrProvinceNum, ASN1Integer crlSegment, 
			ASN1Integer crlNumber, ASN1Integer deltaCRLNumber, CertificateList certificateList) {
		this.stateOrProvinceNum = stateOrProvinceNum;
		this.crlSegment = crlSegment;
		this.crlNumber = crlNumber;
		this.deltaCRLNumber = deltaCRLNumber;
		this.certificateList = certificateList;
	}

	@Override
	public ASN1Primitive toASN1Primitive() {
		ASN1EncodableVector v = new ASN1EncodableVector();
		v.add(stateOrProvinceNum);
		v.add(crlSegment);
		v.add(crlNumber);
		// Leaving out a null delta keeps the encoding parseable. For (1, 2, 3, list) the parser
		// sets no delta, and for (1, 2, 3, 4, list) it sets delta 4, so both round-trip.
		if (deltaCRLNumber != null) {
			v.add(deltaCRLNumber);
		}
		v.add(certificateList);
		return new DERSequence(v);
	}
}
