/*
 * Manual driver for the LDAP download and publish paths; main runs only downloadUID, for one fixed
 * distinguished name. The publish helpers build through PublishBuilder with an anonymous
 * ContentSigner. That signer buffers the written body and returns the algorithm and signature
 * already on the given certificate or CRL, so the issue carries that existing signature. The load
 * helpers read DER files from disk, and loadCert also records the certificate's signature in
 * SignatureBean. Most failures are printed, not rethrown.
 */
package com.norrira.protocol.publish;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Hashtable;

import javax.naming.AuthenticationException;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.Certificate;
import org.bouncycastle.asn1.x509.CertificateList;
import org.bouncycastle.operator.ContentSigner;

public class TestPublish {

    /**
     * Fixed endpoint used by the publish helpers that set a connection URL.
     */
    private static final String PUBLISH_URL = "http://172.16.1.170:8099/publish";

    /**
     * Can be overridden with the ldap.host system property; otherwise a fixed default is used.
     */
    private static final String LDAP_SERVER = System.getProperty("ldap.host", "172.16.1.170");

    /**
     * Can be overridden with ldap.port; defaults to 389, the standard LDAP port.
     */
    private static final String LDAP_PORT = System.getProperty("ldap.port", "389");
    public static void main(String[] args) {
        String dn = "CN=caozuoyuanone,UID=20170926153723409017116862567706,OU=12345678,DC=publisher,DC=example,C=cn";
        downloadUID(dn);
    }

    private static void downloadUID(String dn) {
        IUIDDownload iUidDownload = new UIDDownload();
        iUidDownload.setLdapServerPort(LDAP_SERVER, LDAP_PORT);

        try {
            iUidDownload.setLdapServerPort(LDAP_SERVER, LDAP_PORT);
            // A null result is printed as "cert null" rather than thrown; only IOException is
            // caught.
            Certificate certificate = iUidDownload.downloadUIDASN1(dn);
            if (certificate != null) {
                System.out.println(certificate.getIssuer().toString());
                System.out.println(certificate.getSubject().toString());
            } else {
                System.out.println("cert null");
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void downloadIRL(String ou) {
        IUIDDownload iUidDownload = new UIDDownload();
        iUidDownload.setLdapServerPort(LDAP_SERVER, LDAP_PORT);

        CertificateList crl = null;
        try {
            // On IOException crl stays null, so the null branch below also covers download
            // failures.
            crl = iUidDownload.downloadIRLASN1(ou);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (crl == null) {
            System.out.println("crl null");
        } else {
            System.out.println(crl.getIssuer().toString());
        }
    }

    private static void publishCRL(final CertificateList crl) {
        try {
            IPublish iPublish = new PublishBuilder().addCRL(
                    crl).build(new ContentSigner() {
                // Receives the DER body written by PkixIssueUtils.generateSig; nothing reads these
                // bytes back.
                ByteArrayOutputStream buf = new ByteArrayOutputStream();

                @Override
                public AlgorithmIdentifier getAlgorithmIdentifier() {
                    // Algorithm and signature both come from the CRL itself, so they describe the
                    // CRL's own signature.
                    return crl.getSignatureAlgorithm();
                }

                @Override
                public OutputStream getOutputStream() {
                    return buf;
                }

                @Override
                public byte[] getSignature() {
                    return crl.getSignature().getBytes();
                }
            });
            // This is the code from PublishHttpRequest.postRequest, or 1 if Publish held no issue.
            int result = iPublish.publish();
            System.out.println("result : " + result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void publishCaCert(final Certificate certificate, CertificateList crl) {
        try {
            // A null crl is allowed and publishes the CA certificate alone.
            IPublish iPublish = new PublishBuilder().setConnectionUrl(PUBLISH_URL).addCACertificate(
                    certificate, crl).build(new ContentSigner() {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();

                @Override
                public AlgorithmIdentifier getAlgorithmIdentifier() {
                    return certificate.getSignatureAlgorithm();
                }

                @Override
                public OutputStream getOutputStream() {
                    return buf;
                }

                @Override
                public byte[] getSignature() {
                    return certificate.getSignature().getBytes();
                }
            });
            int result = iPublish.publish();
            System.out.println("result : " + result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private static void publish(final Certificate... certificates) {
        if(certificates != null && certificates.length > 0) {
            // The first certificate supplies the algorithm and signature for the whole batch; it
            // is kept in a final local so the anonymous signer can capture it.
            final Certificate cert = certificates[0];
            try {
                IPublish iPublish = new PublishBuilder().setConnectionUrl(PUBLISH_URL).addCertificates(
                        certificates).build(new ContentSigner() {
                    ByteArrayOutputStream buf = new ByteArrayOutputStream();
                    @Override
                    public AlgorithmIdentifier getAlgorithmIdentifier() {
                        return cert.getSignatureAlgorithm();
                    }

                    @Override
                    public OutputStream getOutputStream() {
                        return buf;
                    }

                    @Override
                    public byte[] getSignature() {
                        return cert.getSignature().getBytes();
                    }
                });
                // Only IOException is caught, so a NullPointerException from the builder
                // propagates.
                iPublish.publish();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private static void download() {
        // Uses LdapQuery with a bean built from an LDAP URL instead of going through UIDDownload.
        Certificate certificate = LdapQuery.certDownload(
                Utils.getLdapBean("ldap://localhost:389/cn=test2,ou=myou,dc=publisher,dc=example"));
        if(certificate == null) {
            System.out.println("certificate null");
        }else {
            System.out.println("subject : "+certificate.getSubject().toString());
        }
    }

    private static void ldapLookup() {
        Hashtable ht = new Hashtable();
        // With no credentials set, the bind is anonymous.
        ht.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
        ht.put(Context.PROVIDER_URL, "ldap://localhost:389/");
        DirContext dc = null;
        try {

            // The bind happens here. Authentication failures get their own message, any other
            // error prints "Error!", and both return early.
            dc = new InitialDirContext(ht);

            System.out.println("Authentication Successful");

        } catch (AuthenticationException ex) {
            ex.printStackTrace();

            System.out.println("Authentication Failed");
            return;
        } catch (Exception x) {
            x.printStackTrace();
            System.out.println("Error!");
            return;
        }
        if (dc != null) {
            Object object;
            try {
                // The finally block closes the context whether or not the lookup succeeds.
                object = dc.lookup("ou=myou,dc=publisher,dc=example");
                System.out.println("lookup not null : "+(object != null));
            } catch (NamingException e) {
                e.printStackTrace();
            } finally {
                try {
                    dc.close();
                } catch (NamingException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    private static Certificate loadCert(String path) {
        Certificate certificate = null;
        File certFile = new File(path);
        if(certFile.exists()) {
            try {
                FileInputStream fileInputStream = new FileInputStream(certFile);
                // On success this also overwrites SignatureBean with this certificate's algorithm
                // and signature.
                certificate = Utils.inputStream2Certificate(fileInputStream);
                if(certificate != null) {
                    System.out.println("load cer success!!");
                    SignatureBean.setAlgorithm(certificate.getSignatureAlgorithm());
                    SignatureBean.setValue(certificate.getSignature());
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }else {
            System.out.printf("cert file not exists");
        }
        return certificate;
    }

    private static CertificateList loadCRL(String path) {
        CertificateList crl = null;
        File crlFile = new File(path);
        if(crlFile.exists()) {
            try {
                FileInputStream fileInputStream = new FileInputStream(crlFile);
                // The stream is first parsed as generic ASN.1, then CertificateList.getInstance
                // turns it into a CRL.
                Object ob = Utils.streamToASN1Object(fileInputStream);
                crl = CertificateList.getInstance(ob);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }else {
            System.out.printf("cert file not exists");
        }
        return crl;
    }

}
