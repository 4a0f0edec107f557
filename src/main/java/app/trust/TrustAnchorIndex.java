/*
 * Finds the CA certificate that issued a given certificate, for OkHttp's trust-root checks. The
 * constructor groups the CA certificates by subject principal, in insertion order.
 * findByIssuerAndSignature then takes the group whose subject matches the certificate's issuer and
 * returns the first member whose public key verifies the certificate's signature.
 */
package app.trust;

import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.internal.tls.TrustRootIndex;

public final class TrustAnchorIndex implements TrustRootIndex {

    public final LinkedHashMap issuersByPrincipal;

    public TrustAnchorIndex(X509Certificate... caCerts) {
        Set set;
        LinkedHashMap map = new LinkedHashMap();
        for (X509Certificate x509Certificate : caCerts) {
            X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            Object existing = map.get(subjectX500Principal);
            // CAs sharing one subject but holding different keys land in one set. Equal
            // certificates collapse into one entry.
            if (existing == null) {
                LinkedHashSet created = new LinkedHashSet();
                map.put(subjectX500Principal, created);
                set = created;
            } else {
                set = (Set) existing;
            }
            set.add(x509Certificate);
        }
        issuersByPrincipal = map;
    }

    @Override
    public X509Certificate findByIssuerAndSignature(X509Certificate certificate) {
        X500Principal issuerX500Principal = certificate.getIssuerX500Principal();
        Set set = (Set) issuersByPrincipal.get(issuerX500Principal);
        if (set == null) {
            return null;
        }
        Iterator it = set.iterator();
        while (it.hasNext()) {
            X509Certificate x509Certificate = (X509Certificate) it.next();
            // A failed verify only means this candidate has the wrong key, so the search moves on.
            // Null comes back when no candidate verifies or no subject matches.
            try {
                certificate.verify(x509Certificate.getPublicKey());
                return x509Certificate;
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object other) {
        return other == this || ((other instanceof TrustAnchorIndex) && Intrinsics.areEqual(((TrustAnchorIndex) other).issuersByPrincipal, issuersByPrincipal));
    }

    @Override
    public int hashCode() {
        return issuersByPrincipal.hashCode();
    }
}
