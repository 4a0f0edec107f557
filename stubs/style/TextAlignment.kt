// Adapter: a boxed TextAlign (its box is not Java-callable), read by text.TextComponents.
package style

class TextAlignment(val value: Int)
