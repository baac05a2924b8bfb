/*
 * Lets the caller check a signature given its algorithm, encoded public key, signed bytes and
 * signature value, and supplies the signer's certificate.
 */
package com.norrira.protocol.publish;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.Certificate;

public interface PublishContentVerifier {

    boolean verify(AlgorithmIdentifier sigAlgId, byte[] pkm ,
                   byte[] signData, byte[] signValues);

    Certificate getSignCert();
}
