package app.resources.ui

import androidx.fragment.app.Fragment

/** A fragment that fills a page of its activity. */
open class PageFragment : Fragment()
