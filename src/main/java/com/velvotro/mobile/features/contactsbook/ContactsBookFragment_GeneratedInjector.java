package com.velvotro.mobile.features.contactsbook;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the fragment component, used to inject
 * ContactsBookFragment's fields.
 */
@OriginatingElement(
    topLevelClass = ContactsBookFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ContactsBookFragment_GeneratedInjector {
  void injectContactsBookFragment(ContactsBookFragment contactsBookFragment);
}
