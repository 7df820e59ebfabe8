package com.calvevan.major.module.fragment;

import androidx.fragment.app.Fragment;

/**
 * Blank page for launch-style tabs, which open their target instead of showing a page.
 */
public class EmptyFragment extends Fragment {
}
