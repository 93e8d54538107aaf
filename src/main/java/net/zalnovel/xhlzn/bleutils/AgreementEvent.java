/*
 * Declares an empty class with no fields or methods; only its type carries meaning.
 */
package net.zalnovel.xhlzn.bleutils;

public class AgreementEvent {
}
