package app.text

object TextBuilders
{
		/**
		 * Appends [o] to this Appendable, using the specified [transform]
		 * function if it is not null.
		 */
		@JvmStatic
		fun <T> Appendable.appendElement(o: T, transform: ((T) -> CharSequence)?) {
			// A given transform also receives null values.
			if (transform != null) append(transform(o))
			else when (o) {
				// Appendable writes the text "null" here.
				null -> append(null)
				is CharSequence -> append(o)
				is Char -> append(o)
				else -> append(o.toString())
			}
		}


}
