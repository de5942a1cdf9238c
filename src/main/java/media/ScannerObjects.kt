/*
 * Declares class instance, whose empty companion object is named DefaultScanner.
 */
package media

class instance {
    companion object DefaultScanner
}
