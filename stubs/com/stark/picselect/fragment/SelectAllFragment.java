// Plain stand-in for the vendor picture selector module (not served): never shown.
package com.stark.picselect.fragment;

import androidx.fragment.app.Fragment;

public class SelectAllFragment extends Fragment {
}
