package com.wd.mmshoping.ui.fragment.order;

import androidx.fragment.app.Fragment;

/**
 * 暂存: OrderActivity declares a field of this type but builds no page from it (its tabs and pages
 * are delivered, received, completed and evaluation), so only the type is used.
 */
public class PauseFragment extends Fragment {
}
