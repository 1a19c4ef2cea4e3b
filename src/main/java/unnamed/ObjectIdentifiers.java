/*
 * Builds a fixed set of ASN.1 object identifiers with Bouncy Castle while the interface is
 * initialized. oidRoot receives the identifier returned by createRoot. initialize then derives
 * further identifiers from oidRoot and from literal dotted strings, and its true return goes into
 * initialized. Apart from oidRoot, the identifiers built in either method are not stored.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface ObjectIdentifiers {
   /**
    * Interface fields initialize in declaration order, so oidRoot is set before initialize runs;
    * reversing the two lines would make initialize call branch on null.
    */
   ASN1ObjectIdentifier oidRoot = createRoot();
   boolean initialized = initialize();

   static boolean initialize() {
      // branch returns a new identifier with the given arcs appended, and a branch string may hold
      // several dot-separated arcs such as 65.0.
      oidRoot.branch("65.0");
      oidRoot.branch("66.10");
      // Each constructor call parses its dotted string. A malformed string would throw
      // IllegalArgumentException during interface initialization.
      new ASN1ObjectIdentifier("1.3.6.1.5.5.8.1.2");
      new ASN1ObjectIdentifier("1.3.6.1.4.1.188.7.1.1.2");
      ASN1ObjectIdentifier oid3029 = new ASN1ObjectIdentifier("1.3.6.1.4.1.3029").branch("1");
      oid3029.branch("1.1");
      oid3029.branch("1.2");
      oid3029.branch("1.3");
      oid3029.branch("1.4");
      ASN1ObjectIdentifier oid1722 = new ASN1ObjectIdentifier("1.3.6.1.4.1.1722.12.2");
      oid1722.branch("1.5");
      oid1722.branch("1.8");
      ObjectIdentifierHelper.branchFour(oid1722, "1.12", "1.16", "2.4", "2.5");
      oid1722.branch("2.7");
      oid1722.branch("2.8");
      // Chained calls append arc 3 and then arc 8 to oid1722, each step producing its own
      // identifier.
      oid1722.branch("3").branch("8");
      new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.4.11");
      new ASN1ObjectIdentifier("1.3.6.1.4.1.18227.2.1");
      new ASN1ObjectIdentifier("2.16.840.1.114027.80.4.1");
      new ASN1ObjectIdentifier("2.16.840.1.113894.746875.1.1");
      ASN1ObjectIdentifier oid114027 = new ASN1ObjectIdentifier("2.16.840.1.114027.80.8.1");
      ObjectIdentifierHelper.branchFour(oid114027, "26", "27", "34", "35");
      ObjectIdentifierHelper.branchFour(oid114027, "28", "29", "31", "32");
      ObjectIdentifierHelper.branchFour(oid114027, "33", "40", "41", "42");
      ObjectIdentifierHelper.branchFour(oid114027, "43", "44", "45", "46");
      ObjectIdentifierHelper.branchFour(oid114027, "47", "48", "49", "50");
      oid114027.branch("51");
      oid114027.branch("52");
      oid114027.branch("53");
      new ASN1ObjectIdentifier("2.16.840.1.114027.80.9.1");
      new ASN1ObjectIdentifier("2.16.840.1.114027.80.9.1.0");
      new ASN1ObjectIdentifier("2.16.840.1.114027.80.9.1.1");
      new ASN1ObjectIdentifier("2.16.840.1.114027.80.9.1.2");
      new ASN1ObjectIdentifier("2.16.840.1.114027.80.9.1.3");
      new ASN1ObjectIdentifier("2.16.840.1.114027.80.9.1.4");
      new ASN1ObjectIdentifier("2.16.840.1.114027.80.9.1.5");
      new ASN1ObjectIdentifier("2.16.840.1.114027.80.9.1.6");
      new ASN1ObjectIdentifier("2.16.840.1.114027.80.9.1.7");
      new ASN1ObjectIdentifier("2.16.840.1.114027.80.9.1.8");
      new ASN1ObjectIdentifier("2.16.840.1.114027.80.9.1.9");
      new ASN1ObjectIdentifier("2.16.840.1.114027.80.9.1.10");
      new ASN1ObjectIdentifier("2.16.840.1.114027.80.9.1.11");
      new ASN1ObjectIdentifier("2.16.840.1.114027.80.9.1.12");
      new ASN1ObjectIdentifier("2.16.840.1.114027.80.9.1.13");
      new ASN1ObjectIdentifier("2.16.840.1.114027.80.9.1.14");
      new ASN1ObjectIdentifier("2.16.840.1.114027.80.9.1.15");
      new ASN1ObjectIdentifier("2.16.840.1.114027.80.9.1.16");
      new ASN1ObjectIdentifier("2.16.840.1.114027.80.9.1.17");
      return true;
   }

   /**
    * Every identifier here is built from literal strings, and only the last one is returned to
    * become oidRoot.
    */
   static ASN1ObjectIdentifier createRoot() {
      ASN1ObjectIdentifier oid113730 = new ASN1ObjectIdentifier("2.16.840.1.113730.1");
      oid113730.branch("1");
      oid113730.branch("2");
      oid113730.branch("3");
      oid113730.branch("4");
      oid113730.branch("7");
      oid113730.branch("8");
      oid113730.branch("12");
      oid113730.branch("13");
      ASN1ObjectIdentifier oid113733 = new ASN1ObjectIdentifier("2.16.840.1.113733.1");
      oid113733.branch("6.3");
      oid113733.branch("6.9");
      oid113733.branch("6.11");
      oid113733.branch("6.13");
      oid113733.branch("6.15");
      oid113733.branch("8.1");
      new ASN1ObjectIdentifier("2.16.840.1.113719").branch("1.9.4.1");
      return new ASN1ObjectIdentifier("1.2.840.113533.7");
   }
}
