/*
 * Gives a PublishContentVerifier what it needs to check the signature on either a PkixIssue or a
 * PkixIssueResponse. Each constructor sets one source. buildVerifier takes the public key from the
 * verifier's own certificate, and the signed body, signature and algorithm from that source.
 */
package com.norrira.protocol.publish;

import com.norrira.protocol.publish.asn1.PkixIssue;
import com.norrira.protocol.publish.asn1.PkixIssueResponse;

import java.io.IOException;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.Certificate;

public class PublishContentVerifierBuilder {
    private PkixIssue pkixIssue;
    private PkixIssueResponse pkixIssueResponse;

    public PublishContentVerifierBuilder(PkixIssue pkixIssue) {
        this.pkixIssue = pkixIssue;
    }

    public PublishContentVerifierBuilder(PkixIssueResponse pkixIssueResponse) {
        this.pkixIssueResponse = pkixIssueResponse;
    }

    /**
     * The certificate is checked first, so a null one throws even when neither source is set.
     */
    public boolean buildVerifier(PublishContentVerifier verifier) throws NullPointerException, IOException {
        Certificate cert = verifier.getSignCert();
        if(cert == null)
            throw new NullPointerException("pkm certificate is null");


        // pkm is the DER encoding of the whole SubjectPublicKeyInfo, including its algorithm, not
        // just the key bits.
        byte[] pkm = cert.getTBSCertificate().getSubjectPublicKeyInfo().getEncoded();
        byte[] signData = null;
        byte[] signValues = null;
        AlgorithmIdentifier sigAlgId;
        if (pkixIssue != null) {
            // The signature is checked against a fresh encoding of the body as held in memory.
            signData = pkixIssue.getPkixIssueInfo().getEncoded();
            signValues = pkixIssue.getSignatureValue().getBytes();
            sigAlgId = pkixIssue.getSignatureAlgorithm();
        } else if (pkixIssueResponse != null) {
            signData = pkixIssueResponse.getPkixIssueResponseInfo().getEncoded();
            signValues = pkixIssueResponse.getSignatureValue().getBytes();
            sigAlgId = pkixIssueResponse.getSignatureAlgorithm();
        } else {
            throw new NullPointerException("PkixIssue or PkixIssueResponse null");
        }
        // The result is whatever the verifier returns; this class makes no check of its own.
        return verifier.verify(sigAlgId, pkm, signData, signValues);
    }

}
