/*
 * Keeps one process-wide signature algorithm and signature value in a lazily created singleton.
 * All static getters and setters go through getSignatureBean, so they share the same two fields.
 */
package com.norrira.protocol.publish;

import org.bouncycastle.asn1.ASN1BitString;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

/**
 *@description 签名算法与签名值的单例持有类
 */
public class SignatureBean {

    private SignatureBean() {}

    private static SignatureBean signatureBean;

    /**
     * Synchronized so that concurrent first calls create only one instance; later reads and writes
     * of the fields are not synchronized.
     */
    public static synchronized SignatureBean getSignatureBean() {
        if (null == signatureBean) signatureBean = new SignatureBean();
        return signatureBean;
    }

    public static AlgorithmIdentifier getAlgorithm() {
        return getSignatureBean().getSignatureAlgorithm();
    }

    public static ASN1BitString getValue() {
        return getSignatureBean().getSignatureValue();
    }

    /**
     * Overwrites the value for every caller; TestPublish.loadCert sets it from each certificate it
     * loads.
     */
    public static void setAlgorithm(AlgorithmIdentifier signatureAlgorithm) {
        getSignatureBean().setSignatureAlgorithm(signatureAlgorithm);
    }

    public static void setValue(ASN1BitString signatureValue) {
        getSignatureBean().setSignatureValue(signatureValue);
    }

    /**
     * Both fields stay null until set.
     */
    private AlgorithmIdentifier signatureAlgorithm;
    private ASN1BitString signatureValue;

    public AlgorithmIdentifier getSignatureAlgorithm() {
        return signatureAlgorithm;
    }

    public ASN1BitString getSignatureValue() {
        return signatureValue;
    }

    public void setSignatureAlgorithm(AlgorithmIdentifier signatureAlgorithm) {
        this.signatureAlgorithm = signatureAlgorithm;
    }

    public void setSignatureValue(ASN1BitString signatureValue) {
        this.signatureValue = signatureValue;
    }
}
