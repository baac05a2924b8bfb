/*
 * Wraps the LibUkey singleton with Bouncy Castle types. The native key export arrives as encoded
 * bytes, is parsed into a PKCS ContentInfo and unwrapped to a SubjectPublicKeyInfo, while PIN
 * verification and formatting pass straight through. It is itself a lazily created singleton that
 * takes the LibUkey instance on construction.
 */
package com.norrira.common.hardjoin.library;

import com.norrira.common.hardjoin.exception.UkeyException;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.pkcs.ContentInfo;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

public class LibUkeyEx {

      private static LibUkeyEx instance;
      
      private LibUkey libUkey = null;

      private LibUkeyEx() {
            libUkey = LibUkey.getInstance();
      }

      public static synchronized LibUkeyEx getInstance() {
            if(instance == null){
                  instance = new LibUkeyEx();
            }
            return instance;
      }
      
      /**
       * A null export throws NullPointerException at once; otherwise the ContentInfo's content
       * field must itself be a SubjectPublicKeyInfo structure.
       */
      public SubjectPublicKeyInfo genAndExportPkuk() throws UkeyException {
          byte[] b = libUkey.genAndExportPkuk();
          if (b == null) {
              throw new NullPointerException();
          }
          ContentInfo c = ContentInfo.getInstance(byteToASN1Sequence(b));
          return SubjectPublicKeyInfo.getInstance(c.getContent());
      }
      
      public boolean verifyPin(String pin, Integer outRetryCount) throws UkeyException {
          return libUkey.verifyPin(pin,outRetryCount);
      }
      
      public boolean ukeyFormat(String pin,Integer outRetryCount) throws UkeyException{
          return libUkey.ukeyFormat(pin,outRetryCount);
      }
      
      /**
       * Returns only the first ASN.1 object in the bytes, of any type; null input or an
       * IOException while reading gives null, and errors on close are ignored.
       */
      public ASN1Object byteToASN1Sequence(byte[] bytes) {
        ASN1Object object = null;
        ASN1InputStream input = null;
        if (null != bytes) {
            try {
                input = new ASN1InputStream(bytes);
                object = input.readObject();
            } catch (IOException ioe) {
                object = null;
            } finally {
                try {
                    if (null != input) {
                        input.close();
                    }
                } catch (IOException e) {
                }
            }
        }
        return object;
    }

}
