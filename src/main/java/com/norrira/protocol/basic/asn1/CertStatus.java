/*
 * ASN.1 structure for a certificate's status record, decoded from and encoded to the SEQUENCE in
 * the class comment with Bouncy Castle. The private constructor reads elements in the fixed field
 * order, and the getInstance overloads adapt tagged, raw or already-built objects. toASN1Primitive
 * writes the same order back as DER, so a decoded value re-encodes with the same elements.
 */
package com.norrira.protocol.basic.asn1;

import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1GeneralizedTime;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ocsp.CertID;
import org.bouncycastle.asn1.x509.CRLReason;

/**
 * CertStatus ::= SEQUENCE {
 *     certId             CertID,
 *     beforeTime         GeneralizedTime,
 *     endTime            GeneralizedTime,
 *     status             INTEGER,
 *     statusTime         GeneralizedTime,
 *     statusReasonCode   CRLReason OPTIONAL }
 */

public class CertStatus extends ASN1Object {
	private ASN1Integer status;
	private ASN1GeneralizedTime statusTime;
	private CertID certId;
	private ASN1GeneralizedTime beforeTime;
	private ASN1GeneralizedTime endTime;
	private CRLReason statusReasonCode;



   /**
    * Takes the first five elements in order and the sixth as the reason code if present; any
    * further elements are ignored, and fewer than five makes the enumeration fail.
    */
   private CertStatus(
       ASN1Sequence seq)
   {
	   Enumeration en = seq.getObjects();
	   certId = CertID.getInstance(en.nextElement());
	   beforeTime = ASN1GeneralizedTime.getInstance(en.nextElement());
	   endTime = ASN1GeneralizedTime.getInstance(en.nextElement());
	   status= ASN1Integer.getInstance(en.nextElement());
	   statusTime= ASN1GeneralizedTime.getInstance(en.nextElement());
       if(en.hasMoreElements())
       {
    	   statusReasonCode=CRLReason.getInstance(en.nextElement());
       }
 
   }
   public static CertStatus getInstance(
           ASN1TaggedObject  tagObj,
           boolean           isExplicit)
       {
           return getInstance(ASN1Sequence.getInstance(tagObj, isExplicit));
       }
   /**
    * An existing CertStatus is returned as is and null gives null; anything else must be accepted
    * by ASN1Sequence.getInstance.
    */
   public static CertStatus getInstance(
       Object  obj)
   {
       if (obj instanceof CertStatus)
       {
           return (CertStatus)obj;
       }
       else if (obj != null)
       {
           return new CertStatus(ASN1Sequence.getInstance(obj));
       }

       return null;
   }
   
public CertID getCertId() {
	return certId;
}
public ASN1GeneralizedTime getBeforeTime() {
	return beforeTime;
}
public ASN1GeneralizedTime getEndTime() {
	return endTime;
}
public ASN1Integer getStatus() {
	return status;
}
public ASN1GeneralizedTime getStatusTime() {
	return statusTime;
}
public CRLReason getStatusReasonCode() {
	return statusReasonCode;
}
/**
 * Public constructor for building a record to encode; statusReasonCode may be null.
 */
public CertStatus(CertID certId, ASN1GeneralizedTime beforeTime,
		ASN1GeneralizedTime endTime, ASN1Integer status,
		ASN1GeneralizedTime statusTime, CRLReason statusReasonCode) {
	super();
	this.certId = certId;
	this.beforeTime = beforeTime;
	this.endTime = endTime;
	this.status = status;
	this.statusTime = statusTime;
	if(null!=statusReasonCode) {
	this.statusReasonCode = statusReasonCode;
	}
}
@Override
public ASN1Primitive toASN1Primitive() {
	ASN1EncodableVector seq = new ASN1EncodableVector();
	seq.add(certId);
	seq.add(beforeTime);
	seq.add(endTime);
	seq.add(status);
	seq.add(statusTime);
	// A null reason is left out of the encoding, so a five-element input re-encodes as five
	// elements and a six-element one as six.
	if(null!=statusReasonCode) {
	seq.add(statusReasonCode);
	}
	return new DERSequence(seq);
}

}
